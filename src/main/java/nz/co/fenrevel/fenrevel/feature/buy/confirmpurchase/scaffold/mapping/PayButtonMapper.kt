/*
 * Decides the pay button's enabled flag and its label from ConfirmPurchaseState. Before data
 * loads, the button is disabled and shows the select-shipping message. After load, isEnabled and a
 * first-match label chain both run, and they share the phone-number check.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PayButtonViewState
import nz.co.fenrevel.wrapper.model.PaymentProvider

@Instrumented
class PayButtonMapper : (ConfirmPurchaseState) -> PayButtonViewState {

    /**
     * Label order matters: missing shipping wins over the phone requirement, which in turn wins
     * over the AFTERPAY, Ping and other-means labels. For example, a deferred AFTERPAY method
     * without shipping still shows select shipping.
     */
    override fun invoke(state: ConfirmPurchaseState) = if (state.confirmPurchaseData == null) {
        PayButtonViewState(
                isEnabled = false,
                message = PayButtonViewState.Message(R.string.ping_select_shipping)
        )
    } else PayButtonViewState(
            isEnabled = state.isEnabled(),
            message = when {
                state.selection.shippingOption == null ->
                    PayButtonViewState.Message(R.string.ping_select_shipping)
                state.isPhoneNumberRequiredForPayment() ->
                    PayButtonViewState.Message(R.string.ping_phone_number_required)
                state.isPayByAfterpay() ->
                    PayButtonViewState.Message(R.string.button_continue_to_afterpay)
                state.selection.paymentMethod?.isPing ?: false ->
                    PayButtonViewState.Message(R.string.button_complete_order)
                state.isPayByOtherMeans() ->
                    PayButtonViewState.Message(R.string.button_confirm_purchase)
                else ->
                    PayButtonViewState.Message(R.string.button_complete_order)
            }
    )

    /**
     * Disabled when shipping, phone or payment method is missing, or while a payment runs. It is
     * also disabled when a Ping method has no fundSource and cannot pay from balance alone,
     * because usePingBalance is off or the balance is below totalPrice(). A missing balance counts
     * as 0.0, and for example a balance of 30.0 against a total of 45.0 disables the button.
     */
    private fun ConfirmPurchaseState.isEnabled(): Boolean {
        return when {
            selection.shippingOption == null -> false
            isPhoneNumberRequiredForPayment() -> false
            selection.paymentMethod == null -> false
            paymentInProgress -> false
            selection.paymentMethod?.let {
                it.isPing && it.fundSource == null
                        && (!it.usePingBalance
                        || (confirmPurchaseData?.fundSources?.availableBalance ?: 0.0) < totalPrice())
            } ?: false -> false
            else -> true
        }
    }

    /**
     * A phone number is needed only when the loaded data requires one, the selected shipping type
     * is not 2 or no shipping is selected, and no number has been entered.
     */
    private fun ConfirmPurchaseState.isPhoneNumberRequiredForPayment() =
            confirmPurchaseData != null && confirmPurchaseData!!.phoneNumberRequired &&
                    (selection.shippingOption?.type != 2 && !selection.hasPhoneNumber)

    /**
     * Called only after invoke's null check, so the !! on confirmPurchaseData holds. It returns
     * true only when the listing names AFTERPAY and the selected method is deferred.
     */
    private fun ConfirmPurchaseState.isPayByAfterpay(): Boolean {
        val listing = confirmPurchaseData!!.listing
        val paymentMethod = selection.paymentMethod

        val isAfterpay = listing.deferredPaymentDetails?.paymentProvider ==
                PaymentProvider.AFTERPAY

        val isDeferred = paymentMethod?.isDeferred ?: false

        return isAfterpay && isDeferred
    }

    /**
     * Returns false when no method is selected.
     */
    private fun ConfirmPurchaseState.isPayByOtherMeans() =
            selection.paymentMethod?.isPayByOtherMeans ?: false
}
