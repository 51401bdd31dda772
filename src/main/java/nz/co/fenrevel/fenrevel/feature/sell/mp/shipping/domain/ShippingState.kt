/*
 * Holds a listing's shipping settings (whether shipping is on, the chosen option type and the cost
 * details), serializable and parcelable so it can be saved or passed between Android components.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState

@Serializable
@Parcelize
data class ShippingState(
    val isEnabled: Boolean,
    val selectedOptionType: ShippingOptionType,
    val shippingCostsState: ShippingCostsState = ShippingCostsState()
) : Parcelable {
    /**
     * Returns a copy where only the mode inside shippingCostsState changes, while isEnabled and
     * selectedOptionType stay the same.
     */
    fun copy(mode: SellingMode): ShippingState {
        return copy(shippingCostsState = this.shippingCostsState.copy(mode = mode))
    }
}
