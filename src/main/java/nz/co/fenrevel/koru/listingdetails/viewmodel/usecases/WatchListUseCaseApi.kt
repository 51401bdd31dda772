/*
 * Contract the listing screen uses to keep its watched flag current and to request a watchlist
 * change, getting back either a UI event to handle or null when nothing needs showing.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel.usecases

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.koru.listingdetails.view.state.UIEvent
import nz.co.fenrevel.koru.listingdetails.view.state.WatchlistStatusAction
import nz.co.fenrevel.watchlist.api.model.WatchlistState

interface WatchListUseCaseApi {

    fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        setState: (Boolean) -> Unit,
    )

    suspend fun changeWatchListState(
        watchlistState: WatchlistState,
        action: WatchlistStatusAction,
        requestSearchQuery: String?,
        isLeading: Boolean,
        isOutBid: Boolean,
    ): UIEvent?

}
