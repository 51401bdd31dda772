/*
 * Forwards a selection-mode on or off flag to the view model; true and false both go through the
 * same call, with no checks here.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class SetSelectionModeEnabled(
    private val viewModel: CollectionDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setSelectionModeEnabled(enabled)
    }
}
