/*
 * Contract for starting a deferred payment order. Every argument defaults to null, so callers pass
 * only the ids they have, and each implementation decides which combinations it accepts.
 */
package nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.response.DeferredPaymentResponse
import retrofit2.Response

@Instrumented
interface DeferredPaymentOrderer {
    fun requestPayment(
        listingId: String? = null,
        shippingOption: Int? = null,
        quantity: Int? = null,
        purchaseId: String? = null,
        deliveryProfileId: Int? = null,
        referringSearchQueryId: String? = null
    ): Observable<Response<DeferredPaymentResponse>>
}
