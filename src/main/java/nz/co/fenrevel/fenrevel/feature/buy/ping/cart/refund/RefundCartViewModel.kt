/*
 * Holds the screen state for refunding a cart. It loads the cart's sold items and the profile
 * summary, and turns each distinct purchase into a RefundItem with its own refund amount and
 * selection. It keeps the refund count, total, enable flag and balance after refund in step with
 * those items. initialize must run before anything else. saveState, and the savedInstanceState
 * later passed to initialize, carry each item's amount and selection across recreation, matched by
 * purchase id.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.buy.taxes.getTaxInclusiveTotalSaleAmount
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.wrapper.model.response.SoldItems

import retrofit2.Response

@Instrumented
class RefundCartViewModel(private val refundCartRepository: RefundCartRepository, private val sessionManager: SessionManager, private val logger: Logger) : ViewModel() {

  /**
   * Remembers the cart last initialized, so a repeat call with the same id starts no new requests.
   */
  private var cartId: String? = null
  val refundItems = MutableLiveData<List<RefundItem>>()
  val isLoading = MutableLiveData<Boolean>()
  val refundCount = MutableLiveData<Int>()
  val totalRefundAmount = MutableLiveData<Double>()
  val enableRefund = MutableLiveData<Boolean>()
  val pingBalanceAfterRefund = MutableLiveData<Double>()
  /**
   * Pair of (requests still pending, total requests).
   */
  val processingRefundCount = MutableLiveData<Pair<Int, Int>>()
  /**
   * The list last reported by refundMultiple; stays null until a refund fails.
   */
  private var refundErrors: List<String>? = null
  fun getRefundErrors(): List<String>? {
    return refundErrors
  }

  fun saveState(bundle: Bundle) {

    refundItems.value?.let {
      bundle.putParcelableArray("refund_items", it.map {
        RefundItemState(
          it.purchaseId,
          it.refund.value,
          it.selected.value
        )
      }.toTypedArray())
    }
  }

  fun initialize(cartId: String, savedInstanceState: Bundle?) {
    if (this.cartId != cartId) {
      this.cartId = cartId
      // Entries that are not RefundItemState are dropped; null when nothing was saved.
      val savedState = savedInstanceState?.getParcelableArray("refund_items")?.mapNotNull { it as? RefundItemState }

      isLoading.value = true
      refundCartRepository.retrieveCart(cartId)
        .subscribe(RxUtil.APICallSubscriber2(
          onTerminate = {
            isLoading.value = false
          },
          onSuccessResponse = {
            handleCartResponse(it!!, savedState)
          },
          onAnyError = this::handleCartError
        ))

      refundCartRepository.retrieveProfile()
        .subscribe(RxUtil.APICallSubscriber2(
          onSuccessResponse = { response ->
            response.body()?.let {
              sessionManager.setSummary(it, true)
              // Recomputes so the balance after refund uses the newly stored summary.
              onRefundUpdated()
            }
          },
          onAnyError = { _, _ ->
            logger.log(Log.WARN, "RefundCartViewModel", "error retrieving summary")
          }
        ))
    }
  }


  fun processRefund() {
    // Selected items with no refund amount are skipped; if none remain, no refund is sent.
    refundItems.value?.filter { it.selected.value == true }?.mapNotNull {
      RefundCartRepository.RefundRequest(
        it.purchaseId,
        it.refund.value ?: return@mapNotNull null
      )
    }?.takeIf { it.isNotEmpty() }?.also {
      // Progress arrives as completed of total and is stored as remaining, e.g. 1 of 3 done
      // becomes (2, 3).
      refundCartRepository.refundMultiple(it, { completed, total ->
        processingRefundCount.value = (total - completed) to total
      }, {
        refundErrors = it
      })

    }

  }

  fun onRefundUpdated() {
    val currentRefundCount = refundItems.value?.count { it.selected.value == true } ?: 0
    refundCount.value = currentRefundCount

    // Missing amounts count as zero, e.g. selected items of 10.0 and null total 10.0.
    totalRefundAmount.value = refundItems.value?.filter { it.selected.value == true }?.fold(0.0) { acc, refundItem ->
      acc + (refundItem.refund.value ?: 0.0)
    } ?: 0.0

    val refundTotal = totalRefundAmount.value ?: 0.0
    enableRefund.value = refundTotal > 0.0
    // Stays null when the summary or its available balance is missing.
    pingBalanceAfterRefund.value =
      sessionManager.summary?.pingSummary?.availableBalance?.minus(refundTotal)
  }

  val loadCartErrorEvent = SingleLiveEvent<Pair<Response<SoldItems>?, Throwable?>>()

  private fun handleCartResponse(response: Response<SoldItems>, state: List<RefundItemState>?) {
    response.body()?.let { items ->
      // Items sharing a purchase id are only listed once
      refundItems.value = items.list?.distinctBy { it.purchaseId }?.map { soldItem ->
        val title = if (soldItem.quantitySold == 1) {
          soldItem.title
        }
        else {
          "${soldItem.quantitySold} × ${soldItem.title}"
        }
        val totalSaleAmount = soldItem.getTaxInclusiveTotalSaleAmount(TaxType.NZ)
        RefundItem(
          title,
          soldItem.purchaseId,
          totalSaleAmount
        ).also { refundItem ->
          val itemState = state?.firstOrNull { it.purchaseId == soldItem.purchaseId }
          // Without saved state, an item starts selected with what is left to refund. For example,
          // 50.0 sold with refunds of 20.0 and 40.0 gives max(0, -10) = 0.0.
          if (itemState == null) {
            val alreadyRefunded = soldItem.paymentDetails?.refundCollection?.fold(0.0) { acc, refundDetails ->
              acc + refundDetails.amount
            } ?: 0.0
            refundItem.selected.value = true
            refundItem.refund.value = Math.max(0.0, totalSaleAmount - alreadyRefunded)
          } else {
            refundItem.refund.value = itemState.refund
            refundItem.selected.value = itemState.selected
          }
        }
      }
    }
  }

  private fun handleCartError(response: Response<SoldItems>?, throwable: Throwable?) {
    // Carries both the response and the throwable exactly as the error callback gave them.
    loadCartErrorEvent.value = response to throwable
  }
  
  @Parcelize
  private data class RefundItemState(val purchaseId: String, val refund: Double?, val selected: Boolean?) : Parcelable
}
