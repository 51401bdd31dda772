/*
 * Turns make-an-offer screen interactions into analytics events sent through the injected
 * Analytics instance. Each method builds one event and tracks it at once, and the class keeps no
 * state, so the calls can happen in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseAction
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseEvent
import nz.co.fenrevel.feature.koru.purchase.analytics.Screen.ScreenView.MakeAnOffer

@Instrumented
class MakeOfferAnalyticsDelegate(private val analytics: Analytics) {

    fun onScreenView() {
        analytics.track(MakeAnOffer)
    }

    /**
     * Records the chosen payment type with its listing under the select-payment-type action,
     * passing both strings through unchanged.
     */
    fun onPaymentTypeSelected(
        paymentType: String,
        listingId: String,
    ) {
        analytics.track(
            MarketplacePurchaseEvent.PaymentTypeSelection(
                action = MarketplacePurchaseAction.SELECT_PAYMENT_TYPE,
                paymentType = paymentType,
                listingId = listingId,
            ),
        )
    }

    /**
     * Tracks a view action on the service fee for the given listing.
     */
    fun onServiceFeeClicked(listingId: String) {
        analytics.track(
            MarketplacePurchaseEvent.ServiceFeeView(
                action = MarketplacePurchaseAction.VIEW,
                listingId = listingId,
            ),
        )
    }
}
