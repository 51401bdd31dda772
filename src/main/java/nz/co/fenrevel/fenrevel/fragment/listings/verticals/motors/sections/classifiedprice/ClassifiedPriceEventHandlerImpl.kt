/*
 * Turns an email-seller request into an OpenEmailSeller event carrying the listing and its
 * optional motors response, and hands that event to setState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

class ClassifiedPriceEventHandlerImpl : ClassifiedPriceEventHandler {
    override fun openEmailSellerFragment(
        listing: Listing,
        motorsListingResponse: MotorsListingResponse?,
        setState: (MotorsEvents) -> Unit
    ) {
        // A null motorsListingResponse is passed through into the event unchanged.
        setState(MotorsEvents.OpenEmailSeller(listing, motorsListingResponse))
    }
}
