/*
 * Builds the buy-actions area of a motors listing by handing five slot lambdas to
 * BuyActionsContent: email seller, buy now, bid, make an offer and closed listing. Each slot draws
 * its section only when the matching BuyActionsState flag is true. The price and buy-now slots
 * also need their Async state to be Success and their resolved state to be non-null. Nothing here
 * makes the flags exclusive, so several sections can show together.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyNowSectionState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice.ClassifiedsListingPriceSectionState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

@Composable
@Suppress("LongParameterList")
fun BuyActions(
    buyState: BuyActionsState,
    buyNowSectionState: Async<BuyNowSectionState>,
    buyNowState: BuyNowSectionState?,
    listing: Listing,
    buyActionsListener: BuyActionsClickListener,
    memberId: String?,
    isAlcoholPurchaseEnabled: Boolean,
    classifiedsListingPriceSectionState: Async<ClassifiedsListingPriceSectionState>,
    classifiedPriceSectionState: ClassifiedsListingPriceSectionState?,
    motorsUsedPriceClick: (Listing, MotorsListingResponse?) -> Unit,
    motorListing: MotorsListingResponse?,
    offerViewState: ListingOfferViewState.BuyerOfferViewState?,
) {
    // Each condition is checked inside its lambda, so a slot with a false flag emits nothing when
    // BuyActionsContent calls it.
    BuyActionsContent(
        emailSeller = {
            if (buyState.shouldShowEmailSellerSection &&
                classifiedsListingPriceSectionState is
                Async.Success &&
                classifiedPriceSectionState != null
            ) {
                // Success alone is not enough here, because the resolved price state is a separate
                // parameter and may still be null. A used-price click sends the listing and
                // motorListing, which may be null.
                ClassifiedPriceSection(
                    modifier = Modifier.padding(8.dp),
                    priceSection = classifiedPriceSectionState.price,
                    usedPriceListener = { motorsUsedPriceClick(listing, motorListing) },
                    isSamePersonOrIsClosed = classifiedPriceSectionState.isSamePersonOrIsClosed(),
                    isMakeAnOfferEnabled = buyState.shouldShowMakeAnOfferSection,
                )
            }
        },
        buyNowEnquire = {
            if (buyState.shouldShowBuyNowSection && buyNowSectionState is Async.Success) {
                // When the Async state is Success but buyNowState is null, let skips the section,
                // so nothing is drawn.
                buyNowState?.let {
                    // isBidSectionVisible reuses the bid slot's flag, so this section knows
                    // whether the bid section also shows.
                    BuyNowSection(
                        listing = listing,
                        buyActionsListener = buyActionsListener,
                        buyNowSectionState = it,
                        isBidSectionVisible = buyState.shouldShowBidSection,
                    )
                }
            }
        },
        bidSection = {
            if (buyState.shouldShowBidSection) {
                // The make-an-offer flag is passed on, so BidSection matches whether the offer
                // slot below is shown.
                BidSection(
                    listing = listing,
                    buyActionsListener = buyActionsListener,
                    memberId = memberId,
                    isMakeAnOfferEnabled = buyState.shouldShowMakeAnOfferSection,
                    isAlcoholPurchaseEnabled = isAlcoholPurchaseEnabled,
                )
            }
        },
        makeAnOffer = {
            if (buyState.shouldShowMakeAnOfferSection) {
                // offerViewState is passed as is, null included.
                MakeAnOffer(
                    buyActionsListener = buyActionsListener,
                    offerViewState = offerViewState,
                    listing = listing,
                )
            }
        },
        closedSection = {
            if (buyState.shouldShowClosedListingSection) {
                ClosedListingSection(
                    listing = listing,
                    buyActionsListener = buyActionsListener,
                )
            }
        },
    )
}
