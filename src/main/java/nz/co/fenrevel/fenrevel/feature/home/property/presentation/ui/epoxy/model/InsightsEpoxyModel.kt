/*
 * Epoxy model that shows the property insights section as Compose content inside a ComposeView.
 * buildView creates the view, and every bind replaces its content using viewState and the click
 * callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.Insights
import nz.norbenex.compose.theme.TangramTheme

abstract class InsightsEpoxyModel : EpoxyModelWithView<ComposeView>() {
    /**
     * Both lateinit fields must be assigned before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewState: Section.Insights
    lateinit var onInsightsCardClick: (location: Section.Insights.PropertyInsightsLocation) -> Unit

    override fun buildView(parent: ViewGroup): ComposeView = ComposeView(parent.context).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun bind(view: ComposeView) {
        view.setContent {
            TangramTheme {
                Insights(viewState, onInsightsCardClick)
            }
        }
    }
}
