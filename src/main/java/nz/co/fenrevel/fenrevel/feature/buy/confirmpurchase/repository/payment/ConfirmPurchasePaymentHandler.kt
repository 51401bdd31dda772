/*
 * Chooses which of three payment handlers processes a PaymentRequest and returns that handler's
 * Observable unchanged. The isDeferred flag decides first, and then whether the request carries a
 * purchaseId.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
class ConfirmPurchasePaymentHandler(
    private val nonDeferredPaymentHandler: NonDeferredPaymentHandler,
    private val wonListingDeferredPaymentHandler: WonListingDeferredPaymentHandler,
    private val liveListingDeferredPaymentHandler: LiveListingDeferredPaymentHandler
) : PaymentHandler {

    override fun pay(
        paymentRequest: PaymentRequest,
        isDeferred: Boolean
    ): Observable<Response<PurchaseContext>> {
        // A non-deferred request goes to the non-deferred handler even when purchaseId is set.
        return if (!isDeferred) {
            nonDeferredPaymentHandler.pay(paymentRequest = paymentRequest)
        } else {
            if (paymentRequest.purchaseId != null) {
                /* Won listings have their purchaseId set */
                wonListingDeferredPaymentHandler.pay(paymentRequest = paymentRequest)
            } else {
                // A deferred request with no purchaseId lands here, and that handler then requires
                // listingId, shippingOption and quantity.
                liveListingDeferredPaymentHandler.pay(paymentRequest = paymentRequest)
            }
        }
    }
}
