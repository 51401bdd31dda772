/*
 * Applies watchlist changes for a listing and turns their outcome into one-shot UI events.
 * changeWatchListState screens each request for bid involvement and a session before anything is
 * changed. With collections disabled the manager adds or removes directly and the caller gets
 * null; with them enabled, the manager's manageWatchlistState result becomes a bottom-sheet or
 * snackbar navigation event, or null. observeWatchlistState separately relays the manager's Added
 * and Removed results as a boolean.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel.usecases

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nz.co.fenrevel.koru.listingdetails.view.state.NavigationAction
import nz.co.fenrevel.koru.listingdetails.view.state.UIEvent
import nz.co.fenrevel.koru.listingdetails.view.state.WatchlistStatusAction
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

/**
 * The manager is public and is also placed inside every collection navigation event, so the screen
 * drives the sheet or snackbar with this same instance.
 */
class WatchListUseCase(
    val watchlistCollectionManager: WatchlistCollectionManager,
    private val sessionManager: SessionManager,
): WatchListUseCaseApi {

    override fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        setState: (Boolean) -> Unit,
    ) {
        // Maps each result to a watched flag: Added gives true, Removed gives false.
        watchlistCollectionManager.observeWatchlistState(scope, watchlistState) {
            when(it) {
                ManageWatchlistResult.Added -> setState(true)
                ManageWatchlistResult.Removed -> setState(false)
            }
        }
    }

    override suspend fun changeWatchListState(
        watchlistState: WatchlistState,
        action: WatchlistStatusAction,
        requestSearchQuery: String?,
        isLeading: Boolean,
        isOutBid: Boolean,
    ): UIEvent? {
        // Order matters: the bid check runs first, so a leading or outbid user gets BID_ERROR even
        // when logged out; the watchlist is touched only with no bid involvement and an
        // initialised session.
        return when {
            isLeading || isOutBid -> UIEvent.ErrorEvent(
                UIEvent.ErrorEvent.ErrorType.BID_ERROR
            )

            sessionManager.isSessionInitialised -> updateWatchListState(
                watchlistState,
                requestSearchQuery,
                action,
            )

            else -> UIEvent.NavigationEvent(NavigationAction.LoginEvent)
        }
    }

    private suspend fun updateWatchListState(
        watchlistState: WatchlistState,
        requestSearchQuery: String?,
        action: WatchlistStatusAction,
    ): UIEvent? {
        // Disabled collections apply the change in place and produce no event; enabled collections
        // let the manager decide what to show.
        return if (!watchlistCollectionManager.isEnabled) {
            startWatchlistFlow(action, watchlistState, requestSearchQuery)
            null
        } else {
            startWatchlistCollectionFlow(watchlistState, requestSearchQuery)
        }
    }

    private suspend fun startWatchlistFlow(
        action: WatchlistStatusAction,
        listing: WatchlistState,
        requestSearchQuery: String?,
    ) {
        // Example: isOnWatchlist true with TOGGLE removes, with ADD it adds; isOnWatchlist false
        // adds for every action, REMOVE included.
        if (listing.isOnWatchlist && action != WatchlistStatusAction.ADD) {
            watchlistCollectionManager.removeFromWatchlist(listing.listingId)
        } else {
            watchlistCollectionManager.addToWatchlist(listing.listingId, requestSearchQuery)
        }
    }

    private suspend fun startWatchlistCollectionFlow(
        listing: WatchlistState,
        requestSearchQuery: String?,
    ): UIEvent? {
        // The request copies the listing id and watched flag into a new WatchlistState whose date
        // is fixed at Date(0), the epoch.
        return when (val result = watchlistCollectionManager
            .manageWatchlistState(
                WatchlistState(
                    listing.listingId, listing.isOnWatchlist, Date(0)
                ),
                requestSearchQuery,
            )) {
            is ManageWatchlistFlow.Added -> withContext(Dispatchers.Main) {
                // Added results are mapped on the main dispatcher: a bottom-sheet action opens the
                // collection sheet, a snackbar action shows the snackbar, and any other action
                // yields null.
                when {
                    result.uiAction == ManageBottomSheetUIAction -> {
                        UIEvent.NavigationEvent(
                            NavigationAction.WatchlistCollectionBottomSheetEvent(
                                watchlistCollectionManager = watchlistCollectionManager,
                                watchlistState = result.watchlistState
                            )
                        )
                    }

                    result.uiAction == SnackbarUIAction -> {
                        UIEvent.NavigationEvent(
                            NavigationAction.WatchlistCollectionSnackBarEvent(
                                watchlistCollectionManager = watchlistCollectionManager,
                                watchlistState = result.watchlistState
                            )
                        )
                    }

                    else -> null
                }
            }

            is ManageWatchlistFlow.Error -> {
                // An error still opens the bottom sheet, using the state carried by the error
                // result.
                UIEvent.NavigationEvent(
                    NavigationAction.WatchlistCollectionBottomSheetEvent(
                        watchlistCollectionManager = watchlistCollectionManager,
                        watchlistState = result.watchlistState
                    )
                )
            }

            is ManageWatchlistFlow.ToRemove -> {
                // A removal surfaces only the bottom sheet; any other UI action returns null, so
                // nothing is shown.
                when (result.uiAction) {
                    ManageBottomSheetUIAction -> UIEvent.NavigationEvent(
                        NavigationAction.WatchlistCollectionBottomSheetEvent(
                            watchlistCollectionManager = watchlistCollectionManager,
                            watchlistState = result.watchlistState
                        )
                    )

                    else -> null
                }
            }
        }
    }
}
