/*
 * Hands a watchlist change to the view model's watchlist use case with the listing, the current
 * watchlist flag and the search query id, and returns the use case's nullable UI event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun userIntentChangeWatchlistStatus(model: PropertyListingViewModel, state: PropertyListingState, origin: WatchlistOrigin, action: WatchlistStatusAction): UIEvent? = with(model) {
    // Call this only once listingResponse is Async.Success, because the cast fails for any other
    // Async state.
    watchlistUseCase.userIntentChangeWatchlistStatus(
        listing = (state.listingResponse as Async.Success<Listing>)(),
        isOnWatchlist = state.isOnWatchlist,
        requestSearchQuery = _requestDetails.searchQueryId,
        source = origin,
        action = action
    )
}
