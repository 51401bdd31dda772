/*
 * Turns Buy Now screen events into analytics tracking calls: a screen view, a payment type choice
 * and a service fee view, the last two tagged with the listing id. Each method makes exactly one
 * track call and returns its result.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseAction
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseEvent
import nz.co.fenrevel.feature.koru.purchase.analytics.Screen.ScreenView.BuyNow

class BuyNowAnalyticsDelegate(private val analytics: Analytics) {

  fun onScreenView() = analytics.track(BuyNow)

  fun onPaymentTypeSelected(paymentType: String, listingId: String) =
    analytics.track(
      MarketplacePurchaseEvent.PaymentTypeSelection(
        action = MarketplacePurchaseAction.SELECT_PAYMENT_TYPE,
        paymentType = paymentType,
        listingId = listingId,
      ),
    )

  fun onServiceFeeClicked(listingId: String) =
    analytics.track(
      MarketplacePurchaseEvent.ServiceFeeView(
        MarketplacePurchaseAction.VIEW,
        listingId = listingId,
      ),
    )
}
