/*
 * Adapts the view model's removeSingleListing into a function of one collection listing, so each
 * row's remove action passes the whole listing rather than an id.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class RemoveSingleListing(
    private val viewModel: CollectionDetailViewModel
) : (CollectionListing) -> Unit {
    override fun invoke(collectionListing: CollectionListing) {
        viewModel.removeSingleListing(collectionListing)
    }

}
