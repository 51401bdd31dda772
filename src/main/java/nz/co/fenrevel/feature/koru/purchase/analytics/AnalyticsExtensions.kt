/*
 * Provides Analytics extension functions that build marketplace purchase events from their
 * arguments and pass each event to track.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption

/**
 * Records the option's analyticsName as the payment type and the screen name as the event origin.
 */
fun Analytics.trackPaymentTypeSelection(
    newPaymentOption: PaymentOption,
    listingId: String,
    screenName: String
) {
    this.track(
        MarketplacePurchaseEvent.PaymentTypeSelection(
            action = MarketplacePurchaseAction.SELECT_PAYMENT_TYPE,
            paymentType = newPaymentOption.analyticsName,
            eventOrigin = screenName,
            listingId = listingId
        )
    )
}

/**
 * Sends a view event that carries only the listing id.
 */
fun Analytics.trackServiceFeeView(listingId: String) {
    this.track(
        MarketplacePurchaseEvent.ServiceFeeView(
            action = MarketplacePurchaseAction.VIEW,
            listingId = listingId
        )
    )
}
