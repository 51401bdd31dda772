package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

/**
 * Event raised when the buyer changes the offer amount.
 */
data class OfferAmountChanged(val amount: Double) : BuyingEvent()
