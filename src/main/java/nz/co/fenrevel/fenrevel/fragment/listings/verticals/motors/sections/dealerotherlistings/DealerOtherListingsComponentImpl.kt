/*
 * Carries out the dealer other-listings actions, using the injected analytics and session manager.
 * A tap is first recorded in analytics and then turned into an OpenListing event for setState. The
 * closing label depends on the listing's end date and on a threshold check, and login state is
 * read from the session manager.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.WatchlistManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.formatClosingTime

class DealerOtherListingsComponentImpl(
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val watchlistComponent: WatchlistManager
) : DealerOtherListingsComponent {

    companion object {
        // Closing text is only shown when the listing closes within this window
        private const val CLOSING_SOON_THRESHOLD = 4
    }

    override fun openDealerListing(listingId: String, setState: (MotorsEvents) -> Unit) {
        analytics.track(Event.MotorsDealer.DealerListingTapped(listingId))
        setState(MotorsEvents.OpenListing(listingId))
    }

    override fun getDealerOtherListingClosingText(listing: Listing): String {
        // The result is an empty string when endDate is null or the listing is not closing within
        // the threshold, so callers get a blank label and never null. The run block serves only as
        // a null guard and does not use its receiver.
        return listing.endDate?.run {
            if (ListingUtil.isClosingTimeWithin(listing, CLOSING_SOON_THRESHOLD)) {
                listing.formatClosingTime()
            } else ""
        } ?: ""
    }

    /**
     * Being logged in is taken to mean that the session has been initialised.
     */
    override fun isUserLoggedIn() = sessionManager.isSessionInitialised
}
