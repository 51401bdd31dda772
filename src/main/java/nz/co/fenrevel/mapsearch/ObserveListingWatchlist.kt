/*
 * Passes a listing's current watchlist state to the watchlist collection manager and reacts to the
 * returned flow on the main thread. Depending on the flow and its UI action, it opens the
 * manage-collection bottom sheet, shows a snackbar after marking the card as watchlisted, or just
 * unfolds the card. Error results always open the bottom sheet. Only after that reaction does it
 * start observing: it stores a job from observeWatchlistState and registers a manager callback
 * that updates the card fold when later watchlist actions finish.
 */
package nz.co.fenrevel.mapsearch

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun MapSearchUIComponent.observeListingWatchlist(listing: Listing) {
    // When the listing has no asAt timestamp, the current time is used as the state's date.
    val watchlistState = WatchlistState(
        listingId = listing.listingId,
        isOnWatchlist = listing.isOnWatchList(),
        date = listing.asAt ?: Date()
    )
    when (val uiAction = watchlistCollectionManager.manageWatchlistState(watchlistState, null)) {
        is ManageWatchlistFlow.Added -> {
            // The branches touch the fragment manager and views, so this work is switched onto the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                when (uiAction.uiAction) {
                    ManageBottomSheetUIAction -> {
                        watchlistCollectionManager.showManageCollectionBottomSheet(
                            fragment.childFragmentManager,
                            uiAction.watchlistState
                        )
                    }
                    SnackbarUIAction -> {
                        // The card is marked as watchlisted before the snackbar keyed by the
                        // listing id appears.
                        toggleListingCardWatchlistFold(listing, true)
                        watchlistCollectionManager.showSnackbar(
                            mapView,
                            fragment.childFragmentManager,
                            watchlistState.listingId
                        )
                    }
                    else -> {} // Do nothing
                }
            }
        }
        is ManageWatchlistFlow.ToRemove -> {
            withContext(Dispatchers.Main) {
                when (uiAction.uiAction) {
                    ManageBottomSheetUIAction -> {
                        watchlistCollectionManager.showManageCollectionBottomSheet(
                            fragment.childFragmentManager,
                            uiAction.watchlistState
                        )
                    }
                    UnWatchlistAction -> {
                        // Unwatching only folds the card back to not-watchlisted and shows no
                        // snackbar.
                        toggleListingCardWatchlistFold(listing, false)
                    }
                    else -> {} // Do nothing
                }
            }
        }
        is ManageWatchlistFlow.Error -> {
            withContext(Dispatchers.Main) {
                // Any error opens the bottom sheet with the state carried in the error result,
                // whatever the UI action.
                watchlistCollectionManager.showManageCollectionBottomSheet(
                    fragment.childFragmentManager,
                    uiAction.watchlistState
                )
            }
        }
    }

    // Assigning this replaces whatever job the field held before.
    watchlistObservationJob = observeWatchlistState(watchlistState)

    // The callback keeps the card in step with actions completed later through the manager; Added
    // sets the watchlisted fold and Removed clears it.
    watchlistCollectionManager.observeWatchlistState(
        scope = scope,
        watchlistState = watchlistState,
        onWatchlistActionComplete = {
            when (it) {
                ManageWatchlistResult.Added -> toggleListingCardWatchlistFold(listing, true)
                ManageWatchlistResult.Removed -> toggleListingCardWatchlistFold(listing, false)
            }
        }
    )
}
