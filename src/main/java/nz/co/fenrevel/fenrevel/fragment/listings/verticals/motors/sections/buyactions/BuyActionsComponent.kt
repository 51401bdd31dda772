/*
 * Contract for the buy-action taps on a motors listing; each method hands its inputs to setState
 * as a MotorsEvents event.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing

interface BuyActionsComponent {
    fun openMakeAnOffer(
        listingId: String,
        setState: (MotorsEvents) -> Unit
    )

    fun openExchange(
        listingId: String,
        listingTitle: String,
        setState: (MotorsEvents) -> Unit
    )

    /**
     * Takes the whole Listing rather than an id, unlike openMakeAnOffer and openExchange.
     */
    fun openBidHistory(
        listing: Listing,
        setState: (MotorsEvents) -> Unit
    )

    fun placeBidClicked(
        listing: Listing,
        searchQueryId: String?,
        setState: (MotorsEvents) -> Unit
    )

    fun buyNowClicked(
        listing: Listing,
        searchQueryId: String?,
        setState: (MotorsEvents) -> Unit
    )
}
