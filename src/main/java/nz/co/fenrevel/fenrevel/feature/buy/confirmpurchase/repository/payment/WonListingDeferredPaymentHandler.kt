/*
 * Starts a deferred payment for a listing the buyer has already won, identified only by its
 * purchaseId. The response body is mapped into a PurchaseContext in the
 * WON_LISTING_PENDING_AFTERPAY_WEBFLOW state with the returned token and checkout URL.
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
class WonListingDeferredPaymentHandler(private val deferredPaymentOrderer: DeferredPaymentOrderer) {

    internal fun pay(paymentRequest: PaymentRequest): Observable<Response<PurchaseContext>> {
        // Checked here as well as in the caller's routing, so a direct call without a purchaseId
        // throws before any request is made.
        if (paymentRequest.purchaseId == null) {
            throw IllegalArgumentException("Won listings need to have a purchaseId")
        }
        // The first three arguments are null; only purchaseId is supplied for a won listing.
        return deferredPaymentOrderer.requestPayment(
            null,
            null,
            null,
            purchaseId = paymentRequest.purchaseId
        )
            .compose(APICallTransformer())
            .mapResponseBody {
                // Both token and checkoutUrl must be present in the body; if either is null, the
                // mapping throws.
                PurchaseContext(
                    state = PurchaseState.WON_LISTING_PENDING_AFTERPAY_WEBFLOW,
                    paymentRequest = paymentRequest,
                    deferredPaymentResponseDetails = DeferredPaymentResponseDetails(
                        deferredPaymentToken = it.token!!,
                        checkoutUrl = it.checkoutUrl!!
                    )
                )
            }
    }
}
