/*
 * Declares the contract for turning an email-seller request from the classified price section into
 * a MotorsEvents value, delivered through the caller's setState callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

interface ClassifiedPriceEventHandler {
    fun openEmailSellerFragment(
        listing: Listing,
        motorsListingResponse: MotorsListingResponse?,
        setState: (MotorsEvents) -> Unit
    )
}
