/*
 * Forwards a listing and its collection type to the view model's userIntentShowListing, so a row
 * can open a listing with both values in one call; they are passed on unchanged and in the same
 * order.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class UserIntentShowListing(
    private val viewModel: CollectionDetailViewModel
) : (CollectionListing, CollectionType) -> Unit {
    override fun invoke(collectionListing: CollectionListing, collectionType: CollectionType) {
        viewModel.userIntentShowListing(collectionListing, collectionType)
    }

}
