/*
 * Maps each buy-action call one-to-one onto a MotorsEvents event and passes the arguments through
 * unchanged, with no validation, tracking or branching.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing

class BuyActionsComponentImpl : BuyActionsComponent {
    override fun openMakeAnOffer(
        listingId: String,
        setState: (MotorsEvents) -> Unit
    ) {
        setState(MotorsEvents.OpenMakeAnOffer(listingId))
    }

    override fun openExchange(
        listingId: String,
        listingTitle: String,
        setState: (MotorsEvents) -> Unit
    ) {
        // The first argument is always true here; listingId and listingTitle follow it in that
        // order.
        setState(MotorsEvents.OpenExchange(true, listingId, listingTitle))
    }

    override fun openBidHistory(
        listing: Listing,
        setState: (MotorsEvents) -> Unit
    ) {
        setState(MotorsEvents.OpenBidHistory(listing))
    }

    override fun placeBidClicked(
        listing: Listing,
        searchQueryId: String?,
        setState: (MotorsEvents) -> Unit
    ) {
        // searchQueryId is forwarded as is, null included, so the receiver must handle a missing
        // value.
        setState(MotorsEvents.PlaceBidClicked(listing, searchQueryId))
    }

    override fun buyNowClicked(
        listing: Listing,
        searchQueryId: String?,
        setState: (MotorsEvents) -> Unit
    ) {
        setState(MotorsEvents.BuyNowClicked(listing, searchQueryId))
    }
}
