/*
 * Translates each new listing-offers store state into a view state and posts it to the shared
 * LiveData. A selling summary becomes an offer count. A current-offer state becomes a buyer view
 * state in one of three shapes, chosen by whether an offer exists and what its status is. Pending
 * offers are rendered into a full offer card by the private map extension, which takes every piece
 * of text from the resource provider.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing

import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.CurrentOfferState
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.ListingOffersState
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.SellingSummaryState
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus

@Instrumented
class OffersStateObserver(
    private val offersViewState: MutableLiveData<ListingOfferViewState>,
    private val resourceProvider: OfferCardResourceProvider
) : StateObserver<ListingOffersState> {

    /**
     * oldState is unused, so the output depends only on newState. Because postValue hands the
     * value to the main thread, several posts made before that thread runs deliver only the last
     * one.
     */
    override fun stateChanged(oldState: ListingOffersState?, newState: ListingOffersState) {
        // The when has no else branch, so any state type other than these two posts nothing.
        when (newState) {
            is SellingSummaryState -> {
                offersViewState.postValue(
                    newState.toSellingSummaryViewState()
                )
            }
            is CurrentOfferState -> {
                // If the offer is null, show the make an offer flow
                if (newState.currentOffer == null) {
                    // With no offer yet, the view state carries no id and no card, only the
                    // make-an-offer message, and hasPendingOffer is false.
                    offersViewState.postValue(
                        ListingOfferViewState.BuyerOfferViewState(
                            offerId = null,
                            offerCardViewState = null,
                            offerStatusMessage = resourceProvider.getMakeAnOfferMessage(),
                            hasPendingOffer = false
                        )
                    )
                }
                // If the offer is neither declined nor expired, show it as a pending offer card
                else if (newState.currentOffer.status != OfferStatus.DECLINED &&
                    newState.currentOffer.status != OfferStatus.DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK &&
                    newState.currentOffer.status != OfferStatus.EXPIRED
                ) {
                    // Every status other than DECLINED, DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK
                    // and EXPIRED reaches this branch, so it shows as a card with hasPendingOffer
                    // true and no status message.
                    val viewState = newState.currentOffer.map()
                    offersViewState.postValue(
                        ListingOfferViewState.BuyerOfferViewState(
                            offerId = newState.currentOffer.offerId,
                            offerCardViewState = viewState,
                            offerStatusMessage = null,
                            hasPendingOffer = true
                        )
                    )
                } else {
                    // Otherwise show the offer status message and allow them to make a new offer
                    val message = resourceProvider.getStatusMessage(
                        offerStatus = newState.currentOffer.status,
                        price = newState.currentOffer.offerPrice,
                        isCounterOffer = newState.currentOffer.isCounterOffer
                    )
                    // For example, an EXPIRED offer keeps its offerId but posts no card. It shows
                    // the provider's message for that status, price and counter-offer flag, and
                    // hasPendingOffer is false.
                    offersViewState.postValue(
                        ListingOfferViewState.BuyerOfferViewState(
                            offerId = newState.currentOffer.offerId,
                            offerCardViewState = null,
                            offerStatusMessage = message,
                            hasPendingOffer = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the card from this offer's fields, with each piece of text formatted by the resource
     * provider. A null shippingMethod is passed as an empty string.
     */
    private fun Offer.map(): OfferCardViewState {
        // For isExpiringSoon, DateUtil gets the expiry date along with a window of
        // TimeUnit.HOURS.toMillis(1), which is 3,600,000 ms.
        return OfferCardViewState(
            offerId = this.offerId,
            priceText = resourceProvider.getFormattedOfferPriceText(
                price = this.offerPrice,
                isCounterOffer = this.isCounterOffer
            ),
            paymentText = resourceProvider.getPaymentOption(
                paymentOption = this.paymentOption
            ),
            shippingText = resourceProvider.getShippingText(
                shippingOption = this.shippingOption,
                shippingPrice = this.shippingPrice,
                shippingMethod = this.shippingMethod ?: ""
            ),
            expiresText = resourceProvider.getExpiresText(date = this.expireDate),
            isExpiringSoon = DateUtil.isExpiringSoon(this.expireDate, TimeUnit.HOURS.toMillis(1)),
            isCounterOffer = this.isCounterOffer,
            acceptConfirmationDialogText = resourceProvider.getAcceptConfirmationDialogText(
                price = this.offerPrice, isCounterOffer = this.isCounterOffer
            ),
            offerBuyerFeeLine = this.offerBuyerFeeLine
        )
    }
}
