/*
 * Toggles the watchlist status of a listing shown in the dealer's other-listings section. It uses
 * the same use case as the main listing, with a fixed origin, and returns the resulting UI event
 * or null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

suspend fun watchlistDealerOtherListing(
    model: MotorsListingViewModel,
    listing: Listing,
    isOnWatchlist: Boolean
): UIEvent? {
    return model.watchlistUseCase.userIntentChangeWatchlistStatus(
        listing,
        isOnWatchlist,
        model._requestDetails.searchQueryId,
        WatchlistOrigin.DealerOtherListings,
        WatchlistStatusAction.TOGGLE
    )
}
