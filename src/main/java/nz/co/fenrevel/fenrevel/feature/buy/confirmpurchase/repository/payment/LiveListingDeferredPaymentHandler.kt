/*
 * Starts a deferred payment for a listing that is still live. It checks and converts the request
 * fields and asks DeferredPaymentOrderer for a payment. It then maps the response body into a
 * PurchaseContext in the LIVE_LISTING_PENDING_AFTERPAY_WEBFLOW state, carrying the returned token
 * and checkout URL.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.DeferredPaymentResponseDetails
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.mapResponseBody
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.DeferredPaymentOrderer
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
class LiveListingDeferredPaymentHandler(
    private val deferredPaymentOrderer: DeferredPaymentOrderer
) {

    internal fun pay(paymentRequest: PaymentRequest): Observable<Response<PurchaseContext>> {
        // Each requireNotNull throws IllegalArgumentException before any network call, so a
        // missing field fails synchronously rather than through the Observable.
        val listingId = requireNotNull(paymentRequest.listingId) { "listingId must be supplied for purchasing live listings" }
        val shippingOption =
            requireNotNull(paymentRequest.shippingOption?.toInt()) { "shippingOption must be supplied for purchasing live listings" }
        val quantity =
            requireNotNull(paymentRequest.quantity?.toInt()) { "quantity must be supplied for purchasing live listings" }
        // The delivery address is optional: a missing or non-numeric id such as "abc" becomes
        // null, and the payment is still requested.
        val addressId = paymentRequest.deliveryAddressId?.toIntOrNull()
        return deferredPaymentOrderer.requestPayment(
            listingId,
            shippingOption,
            quantity,
            null,
            addressId,
            paymentRequest.referringSearchQueryId
        ).compose(APICallTransformer()).mapResponseBody {
            // The response body must hold both token and checkoutUrl; if either is null, the
            // mapping throws.
            PurchaseContext(
                PurchaseState.LIVE_LISTING_PENDING_AFTERPAY_WEBFLOW,
                paymentRequest,
                deferredPaymentResponseDetails = DeferredPaymentResponseDetails(
                    it.token!!,
                    it.checkoutUrl!!
                )
            )
        }
    }
}
