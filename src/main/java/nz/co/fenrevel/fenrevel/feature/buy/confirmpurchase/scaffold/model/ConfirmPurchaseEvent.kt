/*
 * Defines every event the confirm-purchase flow can raise, as one sealed hierarchy, so a `when`
 * over it can be exhaustive. Payload-free signals are singleton objects, compared by identity.
 * Events that carry data are data classes, compared by value. A few events pair with a later
 * counterpart, such as LoadStart with Loaded and PaymentStart with PaymentSuccess.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import androidx.annotation.IdRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
sealed class ConfirmPurchaseEvent {
    object LoadStart : ConfirmPurchaseEvent()
    /**
     * When omitted, showSuggestedShipping defaults to false and selectedQuantity to null.
     */
    data class Loaded(val confirmPurchaseData: ConfirmPurchaseData,
                      val showSuggestedShipping: Boolean = false,
                      val selectedQuantity: Int? = null) : ConfirmPurchaseEvent()

    object ReloadStart : ConfirmPurchaseEvent()

    data class ShippingSelect(val shippingOption: ListingShippingOption, val showSuggestedShipping: Boolean) : ConfirmPurchaseEvent()
    data class PaymentSelect(@IdRes val paymentOption: Int) : ConfirmPurchaseEvent()
    data class DeliveryAddressSelect(val address: DeliveryAddress) : ConfirmPurchaseEvent()
    object PaymentError : ConfirmPurchaseEvent()

    object AfterpayWebflowCancel : ConfirmPurchaseEvent()
    data class AfterpayWebflowSuccess(val purchaseContext: PurchaseContext) : ConfirmPurchaseEvent()

    data class HasPhoneNumber(val hasPhoneNumber: Boolean) : ConfirmPurchaseEvent()

    data class PaymentStart(val purchaseId: String?) : ConfirmPurchaseEvent()
    data class PaymentInProgress(val isInProgress: Boolean) : ConfirmPurchaseEvent()
    data class PaymentSuccess(val purchaseContext: PurchaseContext) : ConfirmPurchaseEvent()
    /**
     * The delta is passed through unchanged; nothing here bounds the resulting quantity.
     */
    data class QuantityChange(val delta: Int) : ConfirmPurchaseEvent()
    data class UpdateSearchQueryId(val searchQueryId: String?) : ConfirmPurchaseEvent()

    /**
     * Bundles the chosen method, the full method list and the status response so that one event
     * carries all three.
     */
    data class PingFundSourceChange(
        val paymentMethod: PaymentMethod,
        val allPaymentMethods: List<PaymentMethod>,
        val paymentStatusResponse: PaymentStatusResponse) : ConfirmPurchaseEvent()

    object PingFundSourceChangePending : ConfirmPurchaseEvent()
    object Pump : ConfirmPurchaseEvent()
}
