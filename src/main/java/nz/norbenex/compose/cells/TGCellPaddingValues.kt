/*
 * Bundles the paddings for a cell's leading slot, content area and trailing slot, with defaults
 * taken from TGCellDefaultProperties. The secondary constructor takes the leading left and top
 * padding from a PaddingValues, resolving the left side as if the layout were left-to-right, and
 * leaves the other two properties at their defaults. equals and hashCode cover all four
 * properties, so two instances with the same sizes compare equal and hash alike.
 */
package nz.norbenex.compose.cells

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Padding values ruling over the tangram cell layout
 * [contentPadding] will apply a horizontal padding of 16.dp by default
 */

@Instrumented
class TGCellPaddingValues(
    var leadingComposableLeftPadding: Dp = TGCellDefaultProperties.LeadingComposableLeftPadding,
    var leadingComposableVerticalPadding: Dp = TGCellDefaultProperties.LeadingComposableVerticalPadding,
    val contentPadding: PaddingValues = PaddingValues(
        start = TGCellDefaultProperties.ContentLeftPadding,
        end = TGCellDefaultProperties.ContentRightPadding
    ),
    val trailingComposableRightPadding: Dp = TGCellDefaultProperties.TrailingComposableRightPadding
) {
    /**
     * Paddings around the left (leading) slot: its start and top padding; the rest default.
     */
    constructor(leftCellSlotPadding: PaddingValues) : this(
        leadingComposableLeftPadding = leftCellSlotPadding.calculateLeftPadding(LayoutDirection.Ltr),
        leadingComposableVerticalPadding = leftCellSlotPadding.calculateTopPadding(),
    )

    /**
     * Compares the four properties in declaration order and returns false at the first mismatch;
     * contentPadding is compared through the PaddingValues' own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TGCellPaddingValues) {
            return false
        }

        if (leadingComposableLeftPadding != other.leadingComposableLeftPadding) {
            return false
        } else if (leadingComposableVerticalPadding != other.leadingComposableVerticalPadding) {
            return false
        } else if (contentPadding != other.contentPadding) {
            return false
        } else if (trailingComposableRightPadding != other.trailingComposableRightPadding) {
            return false
        }
        return true
    }

    /**
     * Folds the same four properties that equals checks with a multiplier of 31, so equal
     * instances always give the same hash.
     */
    override fun hashCode(): Int {
        var result = leadingComposableLeftPadding.hashCode()
        result = 31 * result + leadingComposableVerticalPadding.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + trailingComposableRightPadding.hashCode()

        return result
    }

    override fun toString(): String {
        return "TGCellPaddingValues(leadingComposableLeftPadding=$leadingComposableLeftPadding," +
            " leadingComposableVerticalPadding=$leadingComposableVerticalPadding," +
            " contentPadding=$contentPadding," +
            " trailingComposableRightPadding=$trailingComposableRightPadding)"
    }

    companion object {
        /**
         * The leading vertical padding is not overridden here, so None still keeps the 8.dp
         * default while every other padding is zero.
         */
        val None = TGCellPaddingValues(
            leadingComposableLeftPadding = 0.dp,
            contentPadding = PaddingValues(0.dp),
            trailingComposableRightPadding = 0.dp
        )
    }
}
