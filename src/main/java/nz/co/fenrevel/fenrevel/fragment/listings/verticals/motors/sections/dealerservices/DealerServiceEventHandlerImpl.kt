/*
 * Handles each dealer service request by mapping it straight onto a MotorsEvents value for
 * setState. Only the trade-in path also records an analytics event, tagged with a fixed origin
 * string, before it emits its event.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerservices

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService

class DealerServiceEventHandlerImpl(
    private val analytics: Analytics
) : DealerServiceEventHandler {

    override fun openEmailDealerFragment(
        listing: Listing,
        dealerService: DealerService,
        setState: (MotorsEvents) -> Unit
    ) {
        setState(MotorsEvents.OpenDealerServiceEmail(listing, dealerService))
    }

    override fun openTradeInForm(
        listingId: String,
        dealerId: String,
        setState: (MotorsEvents) -> Unit
    ) {
        // The event is tracked before navigation is requested, with the same listing and dealer
        // ids that are then passed to OpenTradeIn.
        analytics.track(
            Event.TradeIn.EnquiryCtaTap(
                "motors_listing_interest",
                listingId = listingId,
                dealerId = dealerId,
            )
        )
        setState(MotorsEvents.OpenTradeIn(listingId, dealerId))
    }

    override fun openDealerServiceUrl(url: String, setState: (MotorsEvents) -> Unit) {
        // The URL is forwarded exactly as given.
        setState(MotorsEvents.OpenWebUrl(url))
    }
}
