/*
 * Runs the watchlist action for one listing, then keeps its card in step with later watchlist
 * changes. First manageWatchlistState acts on a state built from the listing, and a null result
 * skips straight to observing. An Added, ToRemove or Error result shows a bottom sheet or a
 * snackbar, or folds the card, on the main dispatcher. Afterwards two observations start on the
 * same state: one whose job is stored in watchlistObservationJob, and one through the collection
 * manager in scope.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.watchlist.WatchlistState
import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun MapSearchUIComponent.observeListingWatchlist(listing: Listing) {
    val watchlistState = WatchlistState(listing.listingId, listing.isOnWatchList, listing.asAt ?: Date())

    watchlistCollectionManager.manageWatchlistState(watchlistState, null)?.let { manageWatchlistFlow ->
        if (manageWatchlistFlow is ManageWatchlistFlow.Added) {
            // Switches to the main dispatcher because these calls touch views and the fragment
            // manager.
            withContext(Dispatchers.Main) {
                when (manageWatchlistFlow.uiAction) {
                    ManageBottomSheetUIAction -> watchlistCollectionManager.watchlistCollectionManagerUI
                        .showManageCollectionBottomSheet(fragment.childFragmentManager, manageWatchlistFlow.watchlistState)

                    SnackbarUIAction -> {
                        // The card is folded as watchlisted before the snackbar appears.
                        toggleListingCardWatchlistFold(listing, true)
                        watchlistCollectionManager.watchlistCollectionManagerUI
                            .showSnackbar(mapView, fragment.childFragmentManager)
                    }
                    else -> {} // Do nothing
                }
            }
        } else if (manageWatchlistFlow is ManageWatchlistFlow.ToRemove) {
            withContext(Dispatchers.Main) {
                when (manageWatchlistFlow.uiAction) {
                    ManageBottomSheetUIAction -> watchlistCollectionManager.watchlistCollectionManagerUI
                        .showManageCollectionBottomSheet(fragment.childFragmentManager, manageWatchlistFlow.watchlistState)

                    // Any other uiAction in the ToRemove branch does nothing.
                    UnWatchlistAction -> toggleListingCardWatchlistFold(listing, false)
                }
            }
        } else if (manageWatchlistFlow is ManageWatchlistFlow.Error) {
            withContext(Dispatchers.Main) {
                watchlistCollectionManager.watchlistCollectionManagerUI
                    .showManageCollectionBottomSheet(fragment.childFragmentManager, manageWatchlistFlow.watchlistState)
            }
        }
    }

    watchlistObservationJob = observeWatchlistState(watchlistState)
    // Now observe the watchlist state
    watchlistCollectionManager.observeWatchlistState(scope, watchlistState) { result ->
        toggleListingCardWatchlistFold(
            listing,
            when (result) {
                // Added shows the card as watchlisted and Removed shows it as not watchlisted.
                ManageWatchlistResult.Added -> true
                ManageWatchlistResult.Removed -> false
            }
        )
    }
}
