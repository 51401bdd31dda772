/*
 * Declares how a listing's watchlist state is observed and changed, either through a user action
 * that may return a UI event or silently.
 */
package nz.co.fenrevel.torvinex.watchlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

interface WatchlistUseCase {
    /**
     * The returned Job can be cancelled to stop observing; state changes arrive through setState.
     */
    fun observeWatchlistState(scope: CoroutineScope, listing: Listing, setState: (Boolean) -> Unit): Job
    /**
     * action defaults to TOGGLE; a null result means no UI event.
     */
    suspend fun userIntentChangeWatchlistStatus(
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE
    ): UIEvent?
    suspend fun addToWatchlistSilently(
        listingId: String,
        isOnWatchlist: Boolean,
        source: WatchlistOrigin,
        requestSearchQuery: String?
    )
}
