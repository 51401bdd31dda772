/*
 * Defines the actions for the dealer's other-listings section: opening one of those listings
 * through setState, building a listing's closing-time label and checking login state.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings

import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing

interface DealerOtherListingsComponent {
    /**
     * The default getter gives every implementation the same origin unless it overrides it.
     */
    val analyticsOrigin: WatchlistOrigin.DealerOtherListings
        get() = WatchlistOrigin.DealerOtherListings

    fun openDealerListing(
        listingId: String,
        setState: (MotorsEvents) -> Unit
    )

    fun getDealerOtherListingClosingText(listing: Listing): String

    fun isUserLoggedIn(): Boolean
}
