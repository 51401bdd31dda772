/*
 * Adds and removes listings on the watchlist, reports the result as UI events, and logs analytics.
 * The work has two paths. When the collection manager is enabled, the collection flow decides
 * between a bottom sheet, a snackbar or an error. Otherwise the repository is called directly.
 * observeWatchlistState mirrors the stored watchlist flag into the caller, and setOriginSource
 * supplies the origin that its analytics events use. Repository work runs on Dispatchers.IO, so
 * callers receive callbacks from that coroutine context unless a branch switches to Main.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistAction
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType.WatchlistError
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType.WatchlistError.WatchlistErrorType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.WatchlistState
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException
import nz.co.fenrevel.wrapper.model.Listing

class WatchlistManagerImpl(
    val watchlistRepository: WatchlistRepository,
    val analytics: Analytics,
    private val sessionManager: SessionManager,
    val watchlistCollectionManager: WatchlistCollectionManager,
) : WatchlistManager {
    /**
     * Read only by observeWatchlistState, which falls back to ListingDetails while it is null;
     * userIntentChangeWatchlistStatus uses its own source argument instead.
     */
    private var originSource: WatchlistOrigin? = null

    override fun setOriginSource(origin: WatchlistOrigin) {
        originSource = origin
    }

    override fun observeWatchlistState(
        scope: CoroutineScope,
        listing: Listing,
        setState: (Boolean) -> Unit
    ) {
        // setState is called from this IO coroutine, so the caller must be able to accept
        // callbacks off the main thread.
        scope.launch(Dispatchers.IO) {
            // Stays null until the first emission, so that emission never counts as a change.
            // Example: emissions true, true, false give stateChanged false, false, true.
            var previousState: Boolean? = null
            // The flow is seeded with the listing's current flag and the current time as its cache
            // entry.
            watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    listing.listingId,
                    listing.isOnWatchList,
                    Date()
                )
            ).collectLatest { result ->
                val stateChanged = previousState != null && previousState != result
                previousState = result
                if (watchlistCollectionManager.isEnabled() && stateChanged) {
                    // With collections enabled, only a change from the previously emitted state is
                    // tracked; the first emission is not. A Watchlist or RemoveFromWatchlist event
                    // is logged when the stored state changes.
                    if (!result) {
                        analytics.track(
                            Event.RemoveFromWatchlist(
                                listing = listing,
                                watchlistAction = WatchlistAction.Tap,
                                origin = originSource ?: WatchlistOrigin.ListingDetails
                            )
                        )
                    } else {
                        analytics.track(
                            Event.Watchlist(
                                listing = listing,
                                watchlistAction = WatchlistAction.Tap,
                                origin = originSource ?: WatchlistOrigin.ListingDetails
                            )
                        )
                    }
                }
                // Runs for every emission, including the first, whether or not collections are
                // enabled or an event was tracked.
                setState(result)
            }
        }
    }

    /**
     * The checks run in a fixed order: a bid conflict wins over everything, then an initialised
     * session leads to the add/remove work, and otherwise the user is sent to login.
     */
    override fun userIntentChangeWatchlistStatus(
        scope: CoroutineScope,
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction,
        setState: (UIEvent) -> Unit
    ) {
        // A listing the member is leading or has been outbid on gets BID_ERROR without any
        // repository call, even when no session is initialised.
        if (listing.isLeading(sessionManager.getMemberId()) ||
            listing.isOutbid
        ) {
            setState(UIEvent.ErrorEvent(WatchlistError(WatchlistErrorType.BID_ERROR)))
        } else if (sessionManager.isSessionInitialised()) {
            // The suspend block runs on Dispatchers.IO through execute. Only an Async.Error result
            // produces a UI event here; every other result is handled inside the block.
            suspend {
                // On the collection path, isOnWatchlist and action are not used; the flow is
                // driven by listing.isOnWatchList.
                if (watchlistCollectionManager.isEnabled()) {
                    startWatchlistCollectionFlow(listing, source, requestSearchQuery, setState)
                } else {
                    startWatchlistFlow(
                        isOnWatchlist,
                        action,
                        listing,
                        source,
                        requestSearchQuery,
                        setState
                    )
                }
            }.execute(scope, Dispatchers.IO) { result ->
                if (result is Async.Error) {
                    setState(UIEvent.ErrorEvent(WatchlistError(WatchlistErrorType.ADD_REMOVE_ERROR)))
                }
            }
        } else {
            setState(UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(301)))
        }
    }

    /**
     * Turns the ManageWatchlistFlow result into at most one navigation or error event for the
     * caller.
     */
    private suspend fun startWatchlistCollectionFlow(
        listing: Listing, source: WatchlistOrigin, requestSearchQuery: String?,
        setState: (UIEvent) -> Unit
    ) {
        // The state passed here carries an epoch timestamp, Date(0), whereas observeWatchlistState
        // seeds its cache entry with the current time.
        when (
            val result =
                watchlistCollectionManager.manageWatchlistState(
                    WatchlistState(
                        listing.listingId,
                        listing.isOnWatchList,
                        Date(
                            0
                        )
                    ), requestSearchQuery
                )
        ) {
            is ManageWatchlistFlow.Added -> {
                // Only the Added branch switches to Main before calling setState; the ToRemove and
                // Error branches call it on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    when (result.uiAction) {
                        ManageBottomSheetUIAction -> setState(
                            UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager.getWatchlistCollectionManagerUI(),
                                    result.watchlistState
                                )
                            )
                        )

                        SnackbarUIAction -> setState(
                            UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionSnackbarEvent(
                                    watchlistCollectionManager.getWatchlistCollectionManagerUI(),
                                    result.watchlistState
                                )
                            )
                        )
                    }
                }
            }

            is ManageWatchlistFlow.ToRemove -> {
                // A removal answered with a snackbar action emits nothing, so the caller gets no
                // event for that case.
                when (result.uiAction) {
                    ManageBottomSheetUIAction -> {
                        setState(
                            UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager.getWatchlistCollectionManagerUI(),
                                    result.watchlistState
                                )
                            )
                        )
                    }

                    // no-op
                    SnackbarUIAction -> Unit
                }
            }

            is ManageWatchlistFlow.Error -> {
                // An APIResponseException still opens the collection bottom sheet with the
                // returned state; any other error becomes an UNKNOWN error event.
                when (result.error) {
                    is APIResponseException -> {
                        setState(
                            UIEvent.NavigationEvent(
                                FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager.getWatchlistCollectionManagerUI(),
                                    result.watchlistState
                                )
                            )
                        )
                    }
                    else -> {
                        setState(UIEvent.ErrorEvent(WatchlistError(WatchlistErrorType.UNKNOWN)))
                    }
                }
            }
        }
    }

    /**
     * Decides between removing and adding. Analytics are tracked only after the repository call
     * returns without throwing.
     */
    private suspend fun startWatchlistFlow(
        isOnWatchlist: Boolean,
        action: WatchlistStatusAction,
        listing: Listing, source: WatchlistOrigin,
        requestSearchQuery: String?,
        setState: (UIEvent) -> Unit
    ) {
        try {
            // Removal needs both an on-watchlist flag and a non-ADD action. Example: isOnWatchlist
            // true with action ADD takes the add branch, and so does isOnWatchlist false with any
            // action.
            if (isOnWatchlist && action != WatchlistStatusAction.ADD) {
                watchlistCollectionManager.getWatchlistRepository()
                    .removeFromWatchlist(listing.listingId)
                analytics.track(
                    Event.RemoveFromWatchlist(
                        listing = listing,
                        watchlistAction = WatchlistAction.Tap,
                        origin = source
                    )
                )
            } else {
                watchlistCollectionManager.getWatchlistRepository()
                    .addToWatchlist(listing.listingId, requestSearchQuery = requestSearchQuery)
                analytics.track(
                    Event.Watchlist(
                        listing = listing,
                        watchlistAction = WatchlistAction.Tap,
                        origin = source
                    )
                )
            }
        } catch (e: APIResponseException) {
            // No analytics event is sent in this case. Exceptions of other types propagate out of
            // the suspend block and reach the Async.Error handler in
            // userIntentChangeWatchlistStatus.
            setState(UIEvent.ErrorEvent(WatchlistError(WatchlistErrorType.ADD_REMOVE_ERROR)))
        }
    }

    /**
     * Makes a one-off call that sends no analytics and gives no callback, so the caller learns
     * nothing about success or failure.
     */
    override fun addToWatchlist(
        scope: CoroutineScope,
        listingId: String,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?
    ) {
        /* Add Listing to Watchlist but only when it is not on watchlist */
        scope.launch(Dispatchers.IO) {
            try {
                // If the listing is already on the watchlist, the coroutine does nothing; there is
                // no removal path here.
                if (!isOnWatchlist) {
                    watchlistCollectionManager.getWatchlistRepository()
                        .addToWatchlist(listingId, requestSearchQuery = requestSearchQuery)
                }
            } catch (e: APIResponseException) {
                // API errors are ignored here
            }
        }
    }
}
