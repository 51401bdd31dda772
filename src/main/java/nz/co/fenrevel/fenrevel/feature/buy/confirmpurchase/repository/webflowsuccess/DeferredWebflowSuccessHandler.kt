/*
 * Common contract for finishing a purchase after a deferred payment webflow, emitting the updated
 * purchase context wrapped in a Retrofit Response.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext

import retrofit2.Response

@Instrumented
interface DeferredWebflowSuccessHandler {
    fun completePurchase(purchaseContext: PurchaseContext): Observable<Response<PurchaseContext>>
}
