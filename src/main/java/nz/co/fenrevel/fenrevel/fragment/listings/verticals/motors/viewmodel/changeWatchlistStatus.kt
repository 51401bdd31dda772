/*
 * Sends a watchlist change for the model's current listing to the watchlist use case, with the
 * referring search query id, and returns the UI event it yields, which may be null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction

suspend fun changeWatchlistStatus(
    model: MotorsListingViewModel,
    state: MotorsListingState,
    origin: WatchlistOrigin,
    action: WatchlistStatusAction
): UIEvent? {
    // The current watchlist flag comes from the passed state rather than the model.
    return model.watchlistUseCase.userIntentChangeWatchlistStatus(
        model._listing,
        state.isOnWatchlist,
        model._requestDetails.searchQueryId,
        origin,
        action
    )
}
