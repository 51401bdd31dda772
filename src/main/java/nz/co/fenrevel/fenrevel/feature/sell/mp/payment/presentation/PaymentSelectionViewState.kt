/*
 * Immutable holder of everything the payment selection screen is drawn from. Its hand-written
 * equals, hashCode and toString behave like a data class over all seven constructor values. Two
 * instances built from equal values compare equal and hash alike, so a consumer can tell a real
 * change from a repeat of the same state. Lists are compared element by element through
 * List.equals, so this only holds if the element view-state types have value equality of their
 * own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentInfoBoxConfig

@Instrumented
class PaymentSelectionViewState(
    val paymentMethods: List<PaymentMethodViewState>,
    val complexPaymentViewStates: List<ComplexPaymentViewState>,
    val otherDetailsViewState: OtherDetailsViewState?,
    val isSafePaymentsOnlyExperimentEnabled: Boolean,
    val learnMoreAboutPingUrl: String,
    val paymentInfoBoxConfig: PaymentInfoBoxConfig?,
    val showPingIsNotAvailableBox: Boolean
) {

    /**
     * Checks fields in constructor order and stops at the first mismatch; != on the nullable
     * fields treats two nulls as equal and null against a value as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectionViewState) return false

        if (paymentMethods != other.paymentMethods) return false
        if (complexPaymentViewStates != other.complexPaymentViewStates) return false
        if (otherDetailsViewState != other.otherDetailsViewState) return false
        if (isSafePaymentsOnlyExperimentEnabled != other.isSafePaymentsOnlyExperimentEnabled) return false
        if (learnMoreAboutPingUrl != other.learnMoreAboutPingUrl) return false
        if (paymentInfoBoxConfig != other.paymentInfoBoxConfig) return false
        if (showPingIsNotAvailableBox != other.showPingIsNotAvailableBox) return false

        return true
    }

    /**
     * Folds the same seven fields that equals uses with the usual 31 multiplier, so equal objects
     * always get equal hashes; a null field adds 0 before the next multiplication.
     */
    override fun hashCode(): Int {
        var result = paymentMethods.hashCode()
        result = 31 * result + complexPaymentViewStates.hashCode()
        result = 31 * result + (otherDetailsViewState?.hashCode() ?: 0)
        result = 31 * result + isSafePaymentsOnlyExperimentEnabled.hashCode()
        result = 31 * result + learnMoreAboutPingUrl.hashCode()
        result = 31 * result + (paymentInfoBoxConfig?.hashCode() ?: 0)
        result = 31 * result + showPingIsNotAvailableBox.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentSelectionViewState(" +
                "paymentMethods=$paymentMethods, " +
                "complexPaymentViewStates=$complexPaymentViewStates, " +
                "otherDetailsViewState=$otherDetailsViewState, " +
                "isSafePaymentsOnlyExperimentEnabled=$isSafePaymentsOnlyExperimentEnabled, " +
                "learnMoreAboutPingUrl=$learnMoreAboutPingUrl, " +
                "paymentInfoBoxConfig=$paymentInfoBoxConfig, " +
                "showPingIsNotAvailableBox=$showPingIsNotAvailableBox" +
                ")"
    }
}
