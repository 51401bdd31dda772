/*
 * Event delivering loaded extra listing details together with the payment, payment-options and
 * success-fee box configs and two seller flags. Its equals, hashCode and toString all walk the six
 * fields in the same order, and the three box configs may be null, so the event is compared by
 * value rather than by identity.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.ExtraListingDetailState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentOptionsWarningBoxConfig

@Instrumented
class ExtraListingDetailsLoaded(
    val extraListingDetailState: ExtraListingDetailState,
    val isSafePaymentsOnlyExperimentEnabled: Boolean,
    val paymentInfoBoxConfig: PaymentInfoBoxConfig?,
    val paymentOptionsChangedCopy: PaymentOptionsWarningBoxConfig?,
    val successFeeInfoBoxConfig: SuccessFeeInfoBoxConfig?,
    val isCasualSeller: Boolean
) : MarketplaceSellEvent() {

    /**
     * Checks fields one by one and returns false at the first mismatch; the nullable configs
     * compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraListingDetailsLoaded) return false

        if (extraListingDetailState != other.extraListingDetailState) return false
        if (isSafePaymentsOnlyExperimentEnabled != other.isSafePaymentsOnlyExperimentEnabled) return false
        if (paymentInfoBoxConfig != other.paymentInfoBoxConfig) return false
        if (paymentOptionsChangedCopy != other.paymentOptionsChangedCopy) return false
        if (successFeeInfoBoxConfig != other.successFeeInfoBoxConfig) return false
        return isCasualSeller == other.isCasualSeller
    }

    /**
     * Folds each field into result by multiplying by 31 and adding its hash, using 0 for a null
     * config; for example, with both flags false, 1237 is added in the second and sixth steps.
     */
    override fun hashCode(): Int {
        var result = extraListingDetailState.hashCode()
        result = 31 * result + isSafePaymentsOnlyExperimentEnabled.hashCode()
        result = 31 * result + (paymentInfoBoxConfig?.hashCode() ?: 0)
        result = 31 * result + (paymentOptionsChangedCopy?.hashCode() ?: 0)
        result = 31 * result + (successFeeInfoBoxConfig?.hashCode() ?: 0)
        result = 31 * result + isCasualSeller.hashCode()
        return result
    }

    override fun toString(): String {
        // buildString joins the pieces into one string, so a null config prints as null.
        return buildString {
            append("ExtraListingDetailsLoaded(")
            append("extraListingDetailState=$extraListingDetailState, ")
            append("isSafePaymentsOnlyExperimentEnabled=$isSafePaymentsOnlyExperimentEnabled, ")
            append("paymentInfoBoxConfig=$paymentInfoBoxConfig, ")
            append("paymentOptionsChangedCopy=$paymentOptionsChangedCopy, ")
            append("successFeeInfoBoxConfig=$successFeeInfoBoxConfig, ")
            append("isCasualSeller=$isCasualSeller)")
        }
    }
}
