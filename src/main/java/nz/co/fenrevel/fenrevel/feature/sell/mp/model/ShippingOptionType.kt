/*
 * Lists the shipping choices. Each has an integer taken from ShippingOption and a flag for whether
 * the option needs extra details. Jackson builds a value from an integer through fromValue.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

@Parcelize
enum class ShippingOptionType @JsonCreator constructor(
    @field:JsonProperty("OptionType") @param:JsonProperty("OptionType") val type: Int,
    val hasDetails: Boolean
) : Parcelable {
    FREE_SHIPPING(ShippingOption.FREE.value, false),
    TRADE_ME_COURIER(ShippingOption.TRADE_ME.value, true),
    CUSTOM_COSTS(ShippingOption.CUSTOM.value, true),
    SHIPPING_UNDECIDED(ShippingOption.UNDECIDED.value, false),
    NONE(ShippingOption.UNKNOWN.value, false);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int): ShippingOptionType {
            // Integers with no match fall back to SHIPPING_UNDECIDED rather than NONE or null; if
            // two constants share a value, the first declared one wins.
            return values().find { it.type == value } ?: SHIPPING_UNDECIDED
        }
    }
}
