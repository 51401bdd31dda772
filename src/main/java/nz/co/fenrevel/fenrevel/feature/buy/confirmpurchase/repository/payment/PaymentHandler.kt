/*
 * Defines the single entry point for paying, where isDeferred selects between immediate and
 * deferred payment and the result is a wrapped PurchaseContext response.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

import retrofit2.Response

@Instrumented
interface PaymentHandler {

    fun pay(
        paymentRequest: PaymentRequest,
        isDeferred: Boolean
    ): Observable<Response<PurchaseContext>>
}
