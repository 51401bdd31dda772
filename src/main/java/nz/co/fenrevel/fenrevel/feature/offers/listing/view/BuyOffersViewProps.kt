/*
 * Input for BuyOffersViewHolder: one click callback shared by the button and the card, the buyer
 * offer state, and two availability flags.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState

@Instrumented
data class BuyOffersViewProps(
    val makeOfferClicked: () -> Unit,
    val offerState: ListingOfferViewState.BuyerOfferViewState?,
    val isMakeOfferAvailable: Boolean,
    val isMakeAnOfferAvailableMotorsListing: Boolean
)
