/*
 * Holds one payment method's selection and save state, and can be serialized and parcelled. Only
 * isSelected and isMandatory can change after construction.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentMethodState(
    val paymentId: Int = 0,
    val paymentName: String = "",
    var isSelected: Boolean = false,
    val isSaved: Boolean = false,
    val feePercentage: Double = 0.0,
    var isMandatory: Boolean = false
) : Parcelable {

    companion object {
        fun create(
            id: Int,
            selected: Boolean
        ): PaymentMethodState {
            // Only ids 1 and 4 get their own names; any other id, including 16, is named "Other".
            val name = when (id) {
                1 -> "Bank deposit"
                4 -> "Cash"
                else -> "Other"
            }
            return PaymentMethodState(
                paymentId = id,
                paymentName = name,
                isSelected = selected
            )
        }
    }

    /**
     * Checks only the id, so paymentName does not affect the result.
     */
    fun isOther() = paymentId == 16
}
