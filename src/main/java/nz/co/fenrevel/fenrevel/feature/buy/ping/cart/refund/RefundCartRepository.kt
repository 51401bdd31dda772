/*
 * Wraps the API calls behind a refund cart: fetching a cart's sold items, fetching the profile
 * summary, and issuing one refund call per requested purchase. The two fetches get the API from
 * the wrapper's observable and pass through the shared API call transformer. refundMultiple
 * reports progress and failed purchase ids through callbacks as each call finishes.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.request.RefundTransactionRequest
import nz.co.fenrevel.wrapper.model.response.SoldItems

import retrofit2.Response

@Instrumented
class RefundCartRepository(private val wrapper: FenreVelWrapper) {
  fun retrieveCart(cartId: String): Observable<Response<SoldItems>> =
    wrapper.myFenreVelApiRx
      .flatMap { it.retrieveSoldItemsByCartIdRx(cartId) }
      .compose(RxUtil.APICallTransformer())

  fun retrieveProfile(): Observable<Response<Summary>> =
    wrapper.myFenreVelApiRx
      .flatMap { it.retrieveProfileRx() }
      .compose(RxUtil.APICallTransformer())

  data class RefundRequest(val purchaseId: String, val amount: Double)

  /**
   * Every request is subscribed in the same loop, so the calls can finish in any order, and all of
   * them share the counters and the errors list. An empty list only reports 0 of 0.
   */
  fun refundMultiple(refundRequests: List<RefundRequest>, progressUpdate: (completed: Int, total: Int) -> Unit, progressErrors: (errorIds: List<String>) -> Unit) {
    val totalRequests = refundRequests.size
    var remainingRequests = refundRequests.size

    val errors = mutableListOf<String>()

    fun reportProgress() {
      progressUpdate(totalRequests - remainingRequests, totalRequests)
    }

    // Passes the same growing list each time, so the caller sees every failure so far.
    fun addError(purchaseId: String) {
      errors += purchaseId
      progressErrors(errors)
    }

    reportProgress()

    refundRequests.map { RefundTransactionRequest(it.purchaseId, it.amount) }
      .forEach { request ->
        wrapper.fenreVelPrivateMethodsRx
          .flatMap { it.api.refundTransactionRx(request) }
          .compose(RxUtil.APICallTransformer())
          .subscribe(RxUtil.APICallSubscriber2(
            {
              remainingRequests--
            },
            {
              // A response that is not successful counts as a failure, just like an error
              // callback.
              if (!it.isSuccessful) {
                addError(request.purchaseId)
              }
              reportProgress()
            },
            { _, _ ->
              addError(request.purchaseId)
              reportProgress()
            }
          ))
      }
  }
}
