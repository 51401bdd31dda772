/*
 * Routes completion of an Afterpay deferred webflow to the won-listing or live-listing handler,
 * chosen by the purchase context's state. The context must first have been moved into a
 * COMPLETED_AFTERPAY_WEBFLOW state, as updateStateForCompletionOfAfterpayWebflow does.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState

import retrofit2.Response

@Instrumented
class AfterpayWebflowSuccessHandler(
    private val wonListingSuccessHandler: WonListingSuccessHandler,
    private val liveListingSuccessHandler: LiveListingSuccessHandler
) : DeferredWebflowSuccessHandler {
    /**
     * Any other state throws synchronously when this method is called, before an Observable
     * exists, so subscribers never see it as onError.
     */
    override fun completePurchase(purchaseContext: PurchaseContext): Observable<Response<PurchaseContext>> =
        when (purchaseContext.state) {
            PurchaseState.WON_LISTING_COMPLETED_AFTERPAY_WEBFLOW ->
                wonListingSuccessHandler.completePurchase(purchaseContext)
            PurchaseState.LIVE_LISTING_COMPLETED_AFTERPAY_WEBFLOW ->
                liveListingSuccessHandler.completePurchase(purchaseContext)
            else -> throw IllegalStateException("Only purchase contexts that have completed deferred webflow are valid for completion of purchase.")
        }
}
