/*
 * Applies the result of a watchlist add or remove request to a Discover search-stripe listing and
 * to the screen. An error result shows a generic error message. A success is matched on its flow
 * outcome: an addition marks the listing as watched, a removal clears it only when its action says
 * to unwatch, and an outcome error reopens the collections bottom sheet. When the tap did not come
 * from the watchlist stripe, that stripe is reloaded so it reflects the change.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
// Manage watchlist with collection flow
internal suspend fun DiscoverPresenter.handleWatchlistCollectionFlow(
    result: Async<ManageWatchlistFlow>,
    listing: SearchStripeContent.SearchStripeListing,
    isWatchlistStripe: Boolean,
    watchlistState: WatchlistState
) {

    // Any other Async state falls through both checks and changes nothing.
    if (result is Async.Error) {
        view?.displayErrorMessage(wrapperErrorManager, null, result.error)
    }

    if (result is Async.Success) {

        when (val watchlistResult = result()) {
            is ManageWatchlistFlow.Added -> {
                listing.isOnWatchList = true
                if (isWatchlistStripe.not()) {
                    reloadWatchlistStripe()
                }

                when (watchlistResult.uiAction) {
                    ManageBottomSheetUIAction -> view?.showWatchlistCollectionsBottomSheet(
                        watchlistcollectionManager, watchlistResult.watchlistState
                    )
                    // The snackbar uses the listing id from the state passed in, while the bottom
                    // sheets use the state carried by the result.
                    SnackbarUIAction -> view?.showWatchlistCollectionsSnackBar(
                        watchlistcollectionManager, watchlistState.listingId
                    )
                    else -> Unit
                }
            }

            is ManageWatchlistFlow.ToRemove -> when (watchlistResult.uiAction) {
                // Only this branch switches to the main dispatcher before touching the view; the
                // other view calls run on the caller's dispatcher.
                ManageBottomSheetUIAction -> withContext(Dispatchers.Main) {
                    view?.showWatchlistCollectionsBottomSheet(watchlistcollectionManager, watchlistResult.watchlistState)
                }
                // A removal that needs no bottom sheet clears the flag at once.
                UnWatchlistAction -> {
                    listing.isOnWatchList = false
                    if (isWatchlistStripe.not()) {
                        reloadWatchlistStripe()
                    }
                }
                else -> Unit
            }
            is ManageWatchlistFlow.Error -> {
                view?.showWatchlistCollectionsBottomSheet(watchlistcollectionManager,
                    watchlistResult.watchlistState)
            }
        }
    }
}
