/*
 * Holds the display-ready strings and flags for a single offer card, so the view only renders
 * them. Optional fields default to off or null.
 */
package nz.co.fenrevel.fenrevel.feature.offers.common.presentation

import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType

data class OfferCardViewState(
    val offerId: String,
    val priceText: String,
    val paymentText: String,
    val shippingText: String,
    val expiresText: String,
    val isExpiringSoon: Boolean = false,
    val hasBuyerActions: Boolean = false,
    val hasSellerActions: Boolean = false,
    val isCounterOffer: Boolean = true,
    val backgroundRecheckEligibility: BackgroundRecheckEligibilityType? = null,
    val acceptConfirmationDialogText: String,
    val offerBuyerFeeLine: String? = null,
)
