/*
 * Wraps the view model's onLoadGroupedItems as a no-argument callback, so UI code can request
 * grouped items without holding the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class LoadGroupedItems(
    private val viewModel: CollectionDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoadGroupedItems()
    }
}
