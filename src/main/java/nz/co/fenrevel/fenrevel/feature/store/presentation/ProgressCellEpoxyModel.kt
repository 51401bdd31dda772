/*
 * Defines an Epoxy model for a loading cell that inflates cell_progress and binds no data, so it
 * only shows static content.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
@EpoxyModelClass
abstract class ProgressCellEpoxyModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.cell_progress
}
