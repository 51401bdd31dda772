/*
 * Maps a listing's make-an-offer details into the buyer-side offer view state, building all text
 * through the MakeOfferResourceProvider. The result is null when the marketplace purchase details
 * or their make-an-offer details are absent. Otherwise an active offer, if present, becomes an
 * offer card, and the new-offer part drives the status message, suggested price and button state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import java.util.Date

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.torvinex.makeoffer.ListingOfferViewState
import nz.co.fenrevel.torvinex.makeoffer.MakeOfferResourceProvider
import nz.co.fenrevel.torvinex.makeoffer.OfferCardViewState

class BuyerOfferStateMapper(
    private val resourceProvider: MakeOfferResourceProvider,
) {
    fun GetListingQuery.Listing.toOfferUIState(): ListingOfferViewState.BuyerOfferViewState? =

        contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.makeAnOfferDetails
            ?.onMakeAnOfferDetails?.let { makeAnOfferDetails ->
                ListingOfferViewState.BuyerOfferViewState(
                    offerCardViewState = makeAnOfferDetails.activeOffer?.let { activeOffer ->
                        OfferCardViewState(
                            priceText = resourceProvider.offeredPriceText(activeOffer.offerPrice),
                            paymentText = activeOffer.transferMethodName?.let { resourceProvider.paymentText(it) }.orEmpty(),
                            shippingText = resourceProvider.shippingText(
                                activeOffer.deliveryOptionName,
                                activeOffer.deliveryOptionPrice.amount
                            ),
                            serviceFeesText = activeOffer.serviceFeePrice?.let { resourceProvider.serviceFeesText(it) },
                            expiresText = activeOffer.expirationDate?.let { resourceProvider.expiresText(Date.from(it)) },
                            isExpiringSoon = false,
                            hasBuyerActions = false,
                            hasSellerActions = false,
                            isCounterOffer = false,
                        )
                    },
                    offerStatusMessage = makeAnOfferDetails.newOffer?.offerStatusMessage?.messageString,
                    offerSuggestedPrice = makeAnOfferDetails.newOffer?.suggestedOfferPrice,
                    isMakeOfferButtonEnabled = makeAnOfferDetails.newOffer?.makeOfferButtonState == MakeOfferButtonState.ENABLED,
                    isOfferStatusMessageInError = makeAnOfferDetails.newOffer?.offerStatusMessage?.severity == Severity.ERROR,
                )
            }
}
