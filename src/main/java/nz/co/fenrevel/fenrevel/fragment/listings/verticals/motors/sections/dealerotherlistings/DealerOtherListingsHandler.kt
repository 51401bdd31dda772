/*
 * Callbacks for a dealer's other listings: one sets a listing's watchlist state and one opens a
 * listing by its id.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings

import nz.co.fenrevel.wrapper.model.Listing

interface DealerOtherListingsHandler {
    fun watchlistDealerOtherListing(listing: Listing, isOnWatchlist: Boolean)
    fun openDealerListing(listingId: String)
}
