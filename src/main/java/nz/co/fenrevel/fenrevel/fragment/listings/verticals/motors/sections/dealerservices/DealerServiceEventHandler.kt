/*
 * Defines the dealer services actions, each of which emits a MotorsEvents value through the
 * caller's setState: emailing the dealer about a service, opening a trade-in form or opening a
 * service web link.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerservices

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService

interface DealerServiceEventHandler {
    fun openEmailDealerFragment(
        listing: Listing,
        dealerService: DealerService,
        setState: (MotorsEvents) -> Unit
    )

    fun openTradeInForm(
        listingId: String,
        dealerId: String,
        setState: (MotorsEvents) -> Unit
    )

    fun openDealerServiceUrl(
        url: String,
        setState: (MotorsEvents) -> Unit
    )
}
