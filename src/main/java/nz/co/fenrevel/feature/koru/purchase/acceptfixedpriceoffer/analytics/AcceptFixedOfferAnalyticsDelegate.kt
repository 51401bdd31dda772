/*
 * Turns user actions on the accept-fixed-offer screen into analytics events. Each method builds
 * one event and passes it straight to the injected Analytics tracker.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseAction
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseEvent
import nz.co.fenrevel.feature.koru.purchase.analytics.Screen.ScreenView

@Instrumented
class AcceptFixedOfferAnalyticsDelegate(
    private val analytics: Analytics,
) {
    fun onScreenView(): Unit = analytics.track(ScreenView.AcceptFixedOffer)

    /**
     * Records a payment-type choice with the select-payment-type action, and puts both strings
     * into the event unchanged.
     */
    fun onPaymentTypeSelected(paymentType: String, listingId: String) {
        analytics.track(
            event = MarketplacePurchaseEvent.PaymentTypeSelection(
                action = MarketplacePurchaseAction.SELECT_PAYMENT_TYPE,
                paymentType = paymentType,
                listingId = listingId,
            )
        )
    }

    /**
     * A service-fee click is tracked as a view action on the fee, tagged with the listing.
     */
    fun onServiceFeeClicked(listingId: String) {
        analytics.track(
            event = MarketplacePurchaseEvent.ServiceFeeView(
                action = MarketplacePurchaseAction.VIEW,
                listingId = listingId,
            )
        )
    }
}
