/*
 * Sends an immediate payment through FenreVelPrivateApi.payRx. The successful response body
 * becomes a PurchaseContext in the NON_DEFERRED state holding the payment success details.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.mapResponseBody
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.toPaymentSuccessDetails
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
class NonDeferredPaymentHandler(private val fenreVelPrivateApi: FenreVelPrivateApi) {

    fun pay(paymentRequest: PaymentRequest): Observable<Response<PurchaseContext>> {
        // Unlike in the deferred handlers, the body is mapped first and APICallTransformer is
        // composed afterwards.
        return fenreVelPrivateApi.payRx(request = paymentRequest)
            .mapResponseBody {
                // The original request is kept in the context alongside the success details taken
                // from the response body.
                PurchaseContext(
                    PurchaseState.NON_DEFERRED,
                    paymentRequest,
                    paymentSuccessDetails = it.toPaymentSuccessDetails()
                )
            }
            .compose(APICallTransformer())
    }
}
