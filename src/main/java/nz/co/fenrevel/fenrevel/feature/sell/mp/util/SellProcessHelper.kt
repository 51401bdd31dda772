/*
 * Price formatting, "$"-prefixed parsing, null-tolerant comparisons and dimming helpers for the
 * sell flow.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import androidx.core.view.children
import com.google.android.material.chip.ChipGroup
import nz.co.fenrevel.common.util.CurrencyFormatter

object SellProcessHelper {
    internal fun Double.formatCost() = CurrencyFormatter.format(this, false, CurrencyFormatter.DisplayCents.ALWAYS, false)
    internal fun Double.formatCostAsCents() = CurrencyFormatter.format(this, false, CurrencyFormatter.DisplayCents.ALWAYS, true)
    /**
     * A null value counts as not greater.
     */
    internal infix fun Double?.isGreaterThan(other: Double) = this?.let { it > other } ?: false
    /**
     * A null value counts as within the limit, so a missing price passes this check.
     */
    internal infix fun Double?.isLessThanOrEqualTo(other: Double) = this?.let { it <= other } ?: true

    fun ChipGroup.setChipEnabled(enable: Boolean) {
        children.forEach { child -> child.isEnabled = enable }
        // Uses the same 0.35 disabled alpha as getAlpha.
        alpha = if (enable) 1.0f else 0.35f
    }

    /**
     * Strips one leading dollar sign. Null or unparsable text becomes 0.0, so "$12.50" gives 12.5
     * and "abc" gives 0.0.
     */
    fun String?.currencyToDouble() = this?.removePrefix("$")?.toDoubleOrNull() ?: 0.0
    fun String?.currencyToDoubleOrNull() = this?.removePrefix("$")?.toDoubleOrNull()
    fun Boolean.getAlpha() = if (this) 1.0f else 0.35f

    /**
     * Checks that the reserve price lies between the start price and the max bid amount, both inclusive.
     */
    fun isReservePriceBtwStartAndMaxBid(startPrice: Double, reservePrice: Double, maxBidAmount: Double): Boolean {
        // Both bounds are inclusive, so a reserve equal to the start price passes.
        return startPrice <= reservePrice && reservePrice <= maxBidAmount
    }
}
