/*
 * Finishes a won-listing purchase after the deferred payment webflow has succeeded.
 * completePurchase checks that the PurchaseContext is in WON_LISTING_COMPLETED_AFTERPAY_WEBFLOW
 * and carries both a paymentRequest and deferred payment details. It turns that request and the
 * deferred token into a PayNowRequest and calls payNowRx. The response body becomes a copy of the
 * same context, moved to WON_LISTING_DEFERRED_WORKFLOW_COMPLETE and holding payment success
 * details for the purchaseId. The result then passes through RxUtil.APICallTransformer.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.mapResponseBody
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.toPaymentSuccessDetails
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.request.PayNowRequest
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
class WonListingSuccessHandler(private val fenreVelPrivateApi: FenreVelPrivateApi) : DeferredWebflowSuccessHandler {

    override fun completePurchase(purchaseContext: PurchaseContext): Observable<Response<PurchaseContext>> {
        // These preconditions throw IllegalArgumentException before any network call, so a context
        // in another state, or one missing either attachment, never reaches payNowRx.
        require(purchaseContext.state == PurchaseState.WON_LISTING_COMPLETED_AFTERPAY_WEBFLOW)
        require(purchaseContext.paymentRequest != null) { "Only a context with attached deferred" + "paymentRequest can be completed" }
        require(purchaseContext.deferredPaymentResponseDetails != null) { "Only a context with attached deferred" + "PaymentResponseDetails can be completed" }

        // The !! here cannot throw, because the require checks above have already proved both
        // values non-null.
        val paymentRequest = purchaseContext.paymentRequest!!
        // A won auction pays against an existing purchase, so a request without a purchaseId is
        // rejected here; the same id later labels the success details.
        val purchaseId = paymentRequest.purchaseId ?: throw IllegalArgumentException("A won auction should have a purchaseId")
        val deferredPaymentResponseDetails = purchaseContext.deferredPaymentResponseDetails!!
        // requireNotNull throws IllegalArgumentException when the deferred details carry no token.
        val deferredPaymentToken = requireNotNull(deferredPaymentResponseDetails.deferredPaymentToken)

        // Only the body is replaced, so the result is still a Response, now wrapping a
        // PurchaseContext.
        return fenreVelPrivateApi.payNowRx(paymentRequest.toPayNowRequest(deferredPaymentToken))
                .mapResponseBody {
                    // copy keeps every other field of the incoming context, such as paymentRequest
                    // and deferredPaymentResponseDetails, as it was.
                    purchaseContext.copy(
                            state = PurchaseState.WON_LISTING_DEFERRED_WORKFLOW_COMPLETE,
                            paymentSuccessDetails = it.toPaymentSuccessDetails(purchaseId)
                    )
                }
                .compose(RxUtil.APICallTransformer())
    }

    /**
     * Inside apply, a bare property name refers to the PayNowRequest, so this@toPayNowRequest is
     * needed to read the values from the source PaymentRequest.
     */
    private fun PaymentRequest.toPayNowRequest(deferredPaymentToken: String) =
            PayNowRequest().apply {
                this.deferredPaymentToken = deferredPaymentToken
                this.deliveryAddressId = this@toPayNowRequest.deliveryAddressId
                this.contactPhoneNumber = this@toPayNowRequest.contactPhoneNumber
                this.messageToSeller = this@toPayNowRequest.messageToSeller
                this.purchaseId = this@toPayNowRequest.purchaseId
                // Listing details are always requested back with the payment result.
                this.isReturnListingDetails = true
            }

}
