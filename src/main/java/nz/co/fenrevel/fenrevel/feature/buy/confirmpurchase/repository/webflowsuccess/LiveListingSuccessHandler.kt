/*
 * Completes a live-listing purchase once the Afterpay webflow has finished. It checks the
 * context's state and attached data, then converts the stored payment request into an instant
 * pay-now request carrying the deferred payment token. That request goes through the private API,
 * and the response body becomes payment success details on a copy of the context moved to
 * LIVE_LISTING_DEFERRED_WORKFLOW_COMPLETE.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.mapResponseBody
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.toPaymentSuccessDetails
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.request.PayNowInstantRequest
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
class LiveListingSuccessHandler(
    private val fenreVelPrivateApi: FenreVelPrivateApi
) : DeferredWebflowSuccessHandler {
    override fun completePurchase(purchaseContext: PurchaseContext): Observable<Response<PurchaseContext>> {
        // require throws IllegalArgumentException for any state but the completed live-listing
        // webflow; these checks all run before any request is built.
        require(purchaseContext.state == PurchaseState.LIVE_LISTING_COMPLETED_AFTERPAY_WEBFLOW)

        val deferredPaymentResponseDetails = purchaseContext.deferredPaymentResponseDetails
            ?: throw IllegalArgumentException("Only a context with attached deferredPaymentResponseDetails can be completed")

        val paymentRequest = purchaseContext.paymentRequest
            ?: throw IllegalArgumentException("Only a context with attached deferredpaymentRequest can be completed")

        // The token is passed to the request as it is.
        val deferredPaymentToken = deferredPaymentResponseDetails.deferredPaymentToken

        return fenreVelPrivateApi.payNowInstantRx(
            paymentRequest.toPayNowInstantRequest(deferredPaymentToken)
        ).mapResponseBody { purchaseContext.copy(
            state = PurchaseState.LIVE_LISTING_DEFERRED_WORKFLOW_COMPLETE,
            paymentSuccessDetails = it.toPaymentSuccessDetails())
        }.compose(APICallTransformer())
    }

    /**
     * Builds the request field by field. A missing listingId throws IllegalStateException and a
     * null shippingOption throws NullPointerException, both while completePurchase is still
     * running.
     */
    private fun PaymentRequest.toPayNowInstantRequest(deferredPaymentToken: String?) =
        PayNowInstantRequest().also { request ->
            with (request) {
                setDeferredPaymentToken(deferredPaymentToken)
                firearmsLicence = this@toPayNowInstantRequest.firearmsLicence
                firearmsLicenceHolder = this@toPayNowInstantRequest.firearmsLicenceHolder
                // A missing age answer is sent as false rather than null.
                isBuyerOlderThan18 = this@toPayNowInstantRequest.isBuyerOlderThan18 ?: false
                // Quantity is sent as text, so 2 becomes "2".
                quantity = this@toPayNowInstantRequest.quantity.toString()
                listingId = this@toPayNowInstantRequest.listingId?: throw IllegalStateException("A listingId is guaranteed for a winnable auction")
                totalPrice = this@toPayNowInstantRequest.totalAmount
                contactPhoneNumber = this@toPayNowInstantRequest.contactPhoneNumber
                shippingOption = this@toPayNowInstantRequest.shippingOption!!
                 deliveryAddressId = this@toPayNowInstantRequest.deliveryAddressId
                messageToSeller = this@toPayNowInstantRequest.messageToSeller
                referringSearchQueryId = this@toPayNowInstantRequest.referringSearchQueryId
                // purchaseId is cleared, and listing details are requested back in the response.
                purchaseId = null
                isReturnListingDetails = true
            }
        }
}
