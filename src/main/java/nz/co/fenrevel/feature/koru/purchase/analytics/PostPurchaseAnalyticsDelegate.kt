/*
 * Gives the post-purchase flow one method per step. Each method builds a new event and passes it
 * to Analytics.track, so callers never construct events themselves. Most methods send
 * PostPurchaseEvent instances with no arguments. The last two send MarketplacePurchaseEvent
 * instances with a listing id.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.Analytics

class PostPurchaseAnalyticsDelegate(private val analytics: Analytics) {

    fun onScreenView() =
        analytics.track(Screen.ScreenView.PostPurchase)

    /**
     * The start of the flow is recorded as the buy-now-other event.
     */
    fun onStart() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseBuyNowOther())

    fun onComplete() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseComplete())

    fun onError() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseError())

    fun onAbandon() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseAbandon())

    fun onFundSource() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseFundSource())

    fun onFundSourceComplete() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseFundSourceComplete())

    fun onPaymentSelected() =
        analytics.track(PostPurchaseEvent.ConfirmPurchasePaymentSelected())

    fun onTransaction() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseTransaction())

    fun onEditAddress() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseEditAddress())

    fun onEditAddressComplete() =
        analytics.track(PostPurchaseEvent.ConfirmPurchaseEditAddressComplete())

    /**
     * paymentType is passed by position and listingId by name. This leaves eventOrigin as
     * "order_summary", the categories null and both flags at 1. For example, ("card", "123") logs
     * payment_type card and listing_id 123 with no category parameters.
     */
    fun onPaymentTypeSelected(paymentType: String, listingId: String) =
        analytics.track(
            MarketplacePurchaseEvent.PaymentTypeSelection(
                MarketplacePurchaseAction.SELECT_PAYMENT_TYPE,
                paymentType,
                listingId = listingId
            )
        )

    /**
     * Only the action and listing id are set here; the origin and both flags keep their defaults.
     */
    fun onServiceFeeClicked(listingId: String) =
        analytics.track(
            MarketplacePurchaseEvent.ServiceFeeView(
                MarketplacePurchaseAction.VIEW,
                listingId = listingId
        )
    )
}
