/*
 * Maps confirm-purchase state to the deferred-payment panel. It returns Absent when no listing is
 * loaded, the listing is not eligible at the current totalPrice(), or it has no
 * deferredPaymentDetails. Otherwise it returns Details built from the number of payments, the
 * payment interval, the per-instalment amount and whether the selected method is deferred.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AfterpayViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.formatInstallmentAmount
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.formatNumberOfPayments
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.isEligibleForAfterpay

@Instrumented
class AfterpayMapper : (ConfirmPurchaseState) -> AfterpayViewState {
    override fun invoke(state: ConfirmPurchaseState): AfterpayViewState {
        val listing = state.confirmPurchaseData?.listing

        return if (listing == null || !listing.isEligibleForAfterpay(state.totalPrice())) {
            AfterpayViewState.Absent
        } else {
            listing.deferredPaymentDetails
                    ?.let {
                        // isActive is false when no payment method is selected.
                        val isActive = state.selection.paymentMethod?.isDeferred ?: false
                        val totalInstalments = it.numberOfPayments
                        val total = state.totalPrice()
                        val numberOfPayments = formatNumberOfPayments(totalInstalments)
                        // The instalment amount is split from the same totalPrice() that decided
                        // eligibility.
                        val instalmentAmount = formatInstallmentAmount(total, totalInstalments)

                        // The third argument is totalInstalments minus one written as a word; with
                        // numberOfPayments 4 the converter gets 3. A null result becomes an empty
                        // string.
                        AfterpayViewState.Details(
                                AfterpayViewState.NumberOfPayments(
                                        numberOfPayments,
                                        it.paymentInterval,
                                        instalmentAmount
                                ),
                                instalmentAmount,
                                StringUtil.convertSingleDigitPositiveNumberToWord(totalInstalments - 1).orEmpty(),
                                isActive
                        )
                    } ?: AfterpayViewState.Absent
        }
    }

}
