/*
 * Turns the buyer's current offer on a listing into the buyer offer view state, using the resource
 * provider for all text. There are three outcomes: a make-an-offer prompt when there is no offer,
 * a status message for a declined or expired offer, or a full offer card for any other offer. map
 * picks the outcome, and mapOfferCardViewState builds the card.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus

class BuyOfferViewStateMapper(private val resourceProvider: OfferCardResourceProvider) {

    fun map(buyOffer: Offer?): ListingOfferViewState.BuyerOfferViewState {
        return when {
            // The null branch must come first, because the status checks below read buyOffer
            // without a null check.
            buyOffer == null -> ListingOfferViewState.BuyerOfferViewState(
                null,
                null,
                resourceProvider.getMakeAnOfferMessage()
            )
            // A declined or expired offer keeps its id but gets no card, so only the status text
            // is built, from the status, price and counter-offer flag.
            buyOffer.status == OfferStatus.DECLINED || buyOffer.status == OfferStatus.EXPIRED -> {
                val message = resourceProvider.getStatusMessage(
                    buyOffer.status,
                    buyOffer.offerPrice,
                    buyOffer.isCounterOffer
                )
                ListingOfferViewState.BuyerOfferViewState(buyOffer.offerId, null, message)
            }
            else -> ListingOfferViewState.BuyerOfferViewState(
                buyOffer.offerId,
                mapOfferCardViewState(buyOffer),
                null
            )
        }
    }

    /**
     * Builds a card only for offers that are neither declined nor expired, and each new card
     * starts with isSending and isError set to false.
     */
    private fun mapOfferCardViewState(offer: Offer): OfferCardViewState {
        // A missing shipping method is passed as an empty string. The expiring-soon flag uses a
        // one-hour window: TimeUnit.HOURS.toMillis(1) = 3,600,000 ms.
        return OfferCardViewState(
            offerId = offer.offerId,
            formattedOfferPriceText = resourceProvider.getFormattedOfferPriceText(
                offer.offerPrice,
                offer.isCounterOffer
            ),
            paymentOptionLabel = resourceProvider.getPaymentOption(offer.paymentOption),
            shippingOptionText = resourceProvider.getShippingText(
                offer.shippingOption,
                offer.shippingPrice,
                offer.shippingMethod ?: ""
            ),
            expiresText = resourceProvider.getExpiresText(offer.expireDate),
            showAsExpiringSoon = DateUtil.isExpiringSoon(
                offer.expireDate,
                TimeUnit.HOURS.toMillis(1)
            ),
            isSending = false,
            isError = false,
            isCounterOffer = offer.isCounterOffer
        )
    }
}
