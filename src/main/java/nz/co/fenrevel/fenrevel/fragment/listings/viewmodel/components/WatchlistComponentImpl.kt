/*
 * Handles watchlist behaviour for a listing screen by combining repository observation, session
 * checks, MyFenreVelManager add and remove calls, and analytics tracking. register must be called
 * before isListingOnWatchlist, which launches on the stored scope and otherwise does nothing. A
 * status change acts only on a successfully loaded listing. It blocks the change when the member
 * is leading or outbid, and sends signed-out users to login. Otherwise it adds or removes the
 * listing, tracks an event and reports the expected status at once, without waiting for
 * confirmation.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistAction
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

class WatchlistComponentImpl(
    val watchlistRepository: WatchlistRepository,
    private val analytics: Analytics,
    private val sessionManager: SessionManager
) : WatchlistComponent {

    /**
     * Stays null until register is called; launches through the safe call are skipped while it is
     * null.
     */
    private var _scope: CoroutineScope? = null
    override fun register(scope: CoroutineScope) {
        this._scope = scope
    }

    override fun isListingOnWatchlist(
        listingId: String,
        isOnWatchlist: Boolean,
        setState: (isOnWatchlist: Boolean) -> Unit
    ) {
        // Runs on the IO dispatcher, so setState is invoked from that context. The flow is seeded
        // with the caller's current status and the current time. Collection lasts as long as the
        // registered scope.
        _scope?.launch(Dispatchers.IO) {
            watchlistRepository.isListingOnWatchlistFlow(
                WatchlistEntry(
                    listingId = listingId,
                    isOnWatchlist = isOnWatchlist,
                    timeStamp = Date()
                ),
            ).collectLatest {
                setState(it)
            }
        }
    }

    /**
     * Request watch list change
     */
    override fun userIntentChangeWatchlistStatus(
        listingResponse: Async<Listing>,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction,
        setState: (
            UIEvent?,
            newWatchlistStatus: Boolean
        ) -> Unit
    ) {
        // Any other Async state returns without calling setState.
        if (listingResponse is Async.Success) {
            val listingResult = listingResponse()

            // A member who is leading or outbid cannot change the watchlist; they get an error
            // event and their status is unchanged.
            val isLeading = listingResult.isLeading(sessionManager.getMemberId())
            if (isLeading || listingResult.isOutbid()) {
                setState(UIEvent.ErrorEvent(UIErrorEventType.WatchlistError), isOnWatchlist)
                return
            }

            if (sessionManager.isSessionInitialised()) {
                // A removal happens only when the listing is watched and the action is not ADD.
                // The reported status follows the same rule: watched with ADD gives true, watched
                // with any other action gives false, and unwatched gives true. With ADD on a
                // watched listing, addToWatchlist skips the request but the Watchlist event is
                // still tracked.
                if (isOnWatchlist && action != WatchlistStatusAction.ADD) {
                    MyFenreVelManager.removeFromWatchList(
                        listingResult.listingId,
                        "event_watchlist_updated_${listingResult.listingId}"
                    )
                    analytics.track(
                        Event.RemoveFromWatchlist(
                            listingResult,
                            WatchlistAction.Tap,
                            source
                        )
                    )
                } else {
                    val listingId = listingResult.listingId
                    addToWatchlist(
                        listingId = listingId,
                        isOnWatchlist = isOnWatchlist,
                        requestSearchQuery = requestSearchQuery,
                    )
                    analytics.track(
                        Event.Watchlist(
                            listingResult,
                            WatchlistAction.Tap,
                            source
                        )
                    )
                }

                // Report the new watchlist status straight away
                setState(
                    null,
                    !isOnWatchlist || action == WatchlistStatusAction.ADD
                )
            } else {
                // Signed-out users get a login navigation event, and the status passed back is
                // unchanged.
                setState(UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(301)), isOnWatchlist)
            }
        }
    }

    /**
     * The manager is called only when the listing is not already watched. The event key is built
     * from the listing id the same way as in the removal call.
     */
    override fun addToWatchlist(listingId: String, isOnWatchlist: Boolean, requestSearchQuery: String?) {
        if (!isOnWatchlist) {
            MyFenreVelManager.addToWatchList(
                listingId,
                requestSearchQuery,
                "event_watchlist_updated_$listingId"
            )
        }
    }
}
