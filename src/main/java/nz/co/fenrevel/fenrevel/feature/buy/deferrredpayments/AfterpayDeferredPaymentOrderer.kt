/*
 * Creates an Afterpay deferred-payment order. requestPayment first checks that a listing or
 * purchase id was given. It then copies its arguments and the fixed callback URLs into a
 * DeferredPaymentRequest. It returns the API call passed through the shared API call transformer.
 */
package nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi
import nz.co.fenrevel.wrapper.model.request.DeferredPaymentRequest
import nz.co.fenrevel.wrapper.model.response.DeferredPaymentResponse
import retrofit2.Response

@Instrumented
class AfterpayDeferredPaymentOrderer(
    private val biddingBuyingApi: BiddingBuyingApi,
    private val afterpayCallbackUrls: AfterpayCallbackUrls
) : DeferredPaymentOrderer {

    override fun requestPayment(
        listingId: String?,
        shippingOption: Int?,
        quantity: Int?,
        purchaseId: String?,
        deliveryProfileId: Int?,
        referringSearchQueryId: String?
    ): Observable<Response<DeferredPaymentResponse>> {
        // This throws at once, before any Observable exists, so callers get it as an exception and
        // not as an onError. Giving both ids is allowed; only giving neither is rejected.
        if (purchaseId == null && listingId == null) {
            throw IllegalArgumentException("Either a listingId or purchaseId must be supplied for an Afterpay payment")
        }

        val deferredPaymentRequest = DeferredPaymentRequest().apply {
            this.listingId = listingId
            this.shippingOption = shippingOption
            this.quantity = quantity
            this.purchaseId = purchaseId
            // The callback URLs come from the injected AfterpayCallbackUrls, not from the caller,
            // so every request from one instance uses the same pair.
            confirmCallbackUrl = afterpayCallbackUrls.confirmUrl
            cancelCallbackUrl = afterpayCallbackUrls.cancelUrl
            this.deliveryProfileId = deliveryProfileId
            this.referringSearchQueryId = referringSearchQueryId
        }

        return biddingBuyingApi.createDeferredPaymentOrderRx(deferredPaymentRequest)
            .compose(RxUtil.APICallTransformer())
    }
}
