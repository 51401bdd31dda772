/*
 * Observes a listing's watch state and acts on watchlist taps. observeWatchlistState collects the
 * repository's watch-state flow and passes each value to setState. userIntentChangeWatchlistStatus
 * screens out bid and signed-out cases, then either runs the collection manager's flow and turns
 * its result into a UIEvent, or adds or removes directly. With collections enabled, analytics come
 * from the observer; otherwise startWatchlistFlow tracks them itself. The tap and silent-add paths
 * set originSource, and the observer reads it when it tracks a change.
 */
package nz.co.fenrevel.torvinex.watchlist

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException
import nz.co.fenrevel.wrapper.model.Listing

/**
 * watchlistCollectionManager performs the adds and removes on both paths, and its isEnabled flag
 * chooses between the collection flow and the plain flow.
 */
class WatchlistUseCaseImpl(
    val watchlistRepository: WatchlistRepository,
    val analytics: Analytics,
    private val sessionManager: SessionManager,
    val watchlistCollectionManager: WatchlistCollectionManager,
    /**
     * The request code the login screen is started with when a signed-out member taps watchlist.
     */
    private val loginRequestCode: Int
) : WatchlistUseCase {

    /**
     * Set by the collection path of a tap and by addToWatchlistSilently; the observer tags its
     * analytics with it, using ListingDetails while it is null. Nothing resets it, so a later
     * change from elsewhere carries the last origin set.
     */
    private var originSource: WatchlistOrigin? = null

    /**
     * Returns the collecting job, so cancelling it stops updates; collectLatest cancels the
     * handling of an emission when a newer one arrives first.
     */
    override fun observeWatchlistState(
        scope: CoroutineScope,
        listing: Listing,
        setState: (isOnWatchlist: Boolean) -> Unit
    ): Job {
        // Collection runs on Dispatchers.IO, so setState is invoked off the main thread.
        return scope.launch(Dispatchers.IO) {
            // The first emission is the current state rather than a change, so it only updates the
            // UI.
            var isInitialState = true
            watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    listing.listingId,
                    listing.isOnWatchList,
                    Date()
                )
            ).collectLatest { isOnWatchlist ->
                if (watchlistCollectionManager.isEnabled && !isInitialState) {
                    // Analytics here fire on every emission of the watch state after the initial
                    // one, not only on user taps, so a state change from any source is tracked as
                    // a tap with the last recorded origin.
                    if (!isOnWatchlist) { // track based on the new watchlist state
                        analytics.track(
                            Event.RemoveFromWatchlist(
                                listing,
                                WatchlistAction.Tap,
                                originSource ?: WatchlistOrigin.ListingDetails
                            )
                        )
                    } else {
                        analytics.track(
                            Event.Watchlist(
                                listing,
                                WatchlistAction.Tap,
                                originSource ?: WatchlistOrigin.ListingDetails
                            )
                        )
                    }
                }
                // Cleared on every emission whether or not collections are enabled, so any later
                // emission counts as a change.
                isInitialState = false
                setState.invoke(isOnWatchlist)
            }
        }
    }

    /**
     * Checks run in order: leading or outbid gives BID_ERROR, no session gives a login navigation,
     * and only then is the watch state changed. isOnWatchlist and action matter only on the plain
     * path.
     */
    override suspend fun userIntentChangeWatchlistStatus(
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction
    ): UIEvent? {
        val contextListing = listing
        // memberId may be null; then only isOutbid can raise the bid error.
        val ourMemberId = sessionManager.memberId
        if (
            (ourMemberId != null && contextListing.isLeading(ourMemberId)) ||
            contextListing.isOutbid
        ) {
            // This check precedes the session check, so an outbid listing gets BID_ERROR even
            // without a session.
            return UIEvent.ErrorEvent(
                UIErrorEventType.WatchlistError(
                    UIErrorEventType.WatchlistError.WatchlistErrorType.BID_ERROR
                )
            )
        } else if (!sessionManager.isSessionInitialised) {
            // Not signed in: the caller is sent to login with the given request code and no
            // watchlist call is made.
            return UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(loginRequestCode))
        } else {
            if (watchlistCollectionManager.isEnabled) {
                // Stored before the manager call so the observer's analytics for the resulting
                // change carry this origin.
                originSource = source
                return startWatchlistCollectionFlow(contextListing, requestSearchQuery)
            } else {
                // Adds or removes and tracks it here; an exception from the manager's call reaches
                // the caller instead of a null result.
                startWatchlistFlow(isOnWatchlist, action, listing, source, requestSearchQuery)
                return null
            }
        }
    }

    /**
     * The manager decides whether the tap adds or removes; its result maps to a bottom sheet,
     * snackbar or error event, or to null when nothing is shown.
     */
    private suspend fun startWatchlistCollectionFlow(
        contextListing: Listing,
        requestSearchQuery: String?
    ): UIEvent? {
        // Built from the listing object's isOnWatchList, not from the repository's observed state.
        val watchState = WatchlistState(
            contextListing.listingId,
            contextListing.isOnWatchList,
            Date(0)
        )
        return when (
            val collectionState = watchlistCollectionManager.manageWatchlistState(
                watchlistState = watchState,
                requestSearchQuery
            )
        ) {
            is ManageWatchlistFlow.Added -> {
                // Only the Added mapping is made on the main dispatcher.
                withContext(Dispatchers.Main) {
                    // A uiAction other than the bottom sheet or snackbar gives no event.
                    when (collectionState.uiAction) {
                        ManageBottomSheetUIAction -> UIEvent.NavigationEvent(
                            FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                                collectionState.watchlistState
                            )
                        )
                        SnackbarUIAction -> UIEvent.NavigationEvent(
                            FragmentNavigation.WatchlistCollectionSnackbarEvent(
                                collectionState.watchlistState
                            )
                        )
                        else -> null
                    }
                }
            }
            is ManageWatchlistFlow.ToRemove -> {
                // On removal only the bottom sheet action opens anything; a snackbar or other
                // action returns null.
                if (collectionState.uiAction == ManageBottomSheetUIAction) {
                    UIEvent.NavigationEvent(
                        FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                            collectionState.watchlistState
                        )
                    )
                } else {
                    null
                }
            }
            is ManageWatchlistFlow.Error -> {
                // An API failure still leads to the bottom sheet with the state the manager
                // returned; any other error becomes UNKNOWN.
                if (collectionState.error is APIResponseException) {
                    // open the collection bottom sheet
                    UIEvent.NavigationEvent(
                        FragmentNavigation.WatchlistCollectionBottomSheetEvent(
                            collectionState.watchlistState
                        )
                    )
                } else {
                    UIEvent.ErrorEvent(
                        UIErrorEventType.WatchlistError(
                            UIErrorEventType.WatchlistError.WatchlistErrorType.UNKNOWN
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds when the listing is off the watchlist or action is ADD, otherwise removes: with
     * isOnWatchlist true, ADD adds and any other action removes. Tracking follows the manager
     * call, so a call that throws tracks nothing.
     */
    @Throws(APIResponseException::class)
    private suspend fun startWatchlistFlow(
        isOnWatchlist: Boolean,
        action: WatchlistStatusAction,
        contextListing: Listing,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    ) {
        if (!isOnWatchlist || action == WatchlistStatusAction.ADD) {
            watchlistCollectionManager.addToWatchlist(contextListing.listingId, requestSearchQuery)
            analytics.track(
                Event.Watchlist(
                    contextListing,
                    WatchlistAction.Tap,
                    source
                )
            )
        } else {
            watchlistCollectionManager.removeFromWatchlist(contextListing.listingId)
            analytics.track(
                Event.RemoveFromWatchlist(
                    contextListing,
                    WatchlistAction.Tap,
                    source
                )
            )
        }
    }

    /**
     * Adds with no UIEvent or analytics of its own, and does nothing if the listing is already
     * watched.
     */
    override suspend fun addToWatchlistSilently(
        listingId: String,
        isOnWatchlist: Boolean,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    ) {
        if (!isOnWatchlist) {
            // Recorded even if the add then fails. Failures other than cancellation are dropped;
            // cancellation is rethrown so the calling coroutine still stops.
            originSource = source
            // Silent: a failed add (the repository has rolled it back) is not passed to the caller.
            runCatching { watchlistCollectionManager.addToWatchlist(listingId, requestSearchQuery) }
                .onFailure { if (it is CancellationException) throw it }
        }
    }
}
