/*
 * Forwards a multi-item removal to the view model: an optional collection name plus the listing
 * ids, passed through unchanged in a single call.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class RemoveSelectedFromCollection(
    private val viewModel: CollectionDetailViewModel
) : (String?, List<String>) -> Unit {
    override fun invoke(collectionName: String?, listingIds: List<String>) {
        viewModel.removeSelectedFromCollection(collectionName, listingIds)
    }
}
