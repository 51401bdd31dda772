/*
 * Holds a listing price and its validity flag, built either from a number or from typed text that
 * is cleaned before parsing.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Parcelize
@Serializable
data class PriceState(
    val price: Double = 0.0,
    val isValid: Boolean = false,
) : Parcelable {

    // Strips thousands separators and the leading dollar sign before parsing
    constructor(amount: String, isValid: Boolean) : this(
        if (amount.isNotEmpty()) {
            val sanitisedAmount = amount.replace(",", "").removePrefix("$")

            if (sanitisedAmount.isEmpty() || sanitisedAmount == ".") {
                0.0
            } else {
                sanitisedAmount.toDouble()
            }
        } else {
            0.0
        },
        isValid,
    )

    /**
     * Not serialized; it is recomputed from price on every construction and shows only "$" for
     * zero or below.
     */
    @Transient
    val formattedAmount: String = if (price > 0) {
        with(SellProcessHelper) { price.formatCost() }
    } else {
        "$"
    }

    companion object {
        /**
         * A null value starts at 0.0, and either way the state begins not valid.
         */
        fun init(value: Double?): PriceState = value?.let { PriceState(it, false) } ?: PriceState(0.0, false)
    }
}
