/*
 * Wraps the buyer-offer view state for the make-an-offer section; the data may be null.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.torvinex.makeoffer.ListingOfferViewState

@Instrumented
data class MakeAnOfferSectionState(
    val data: ListingOfferViewState.BuyerOfferViewState?
) : ChassisState
