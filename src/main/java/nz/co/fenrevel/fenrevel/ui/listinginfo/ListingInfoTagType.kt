/*
 * A closed set of listing tag kinds, each fixing background and text colours and the text
 * ListingInfoTag shows when no override is given.
 */
package nz.co.fenrevel.fenrevel.ui.listinginfo

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.feijoa10
import nz.norbenex.compose.theme.feijoa600

sealed class ListingInfoTagType(
    val backgroundColor: Color,
    val textColor: Color
) {
    abstract val defaultText: String

    data object Viewed : ListingInfoTagType(
        backgroundColor = Color(0xFFE7E8FB),
        textColor = blurple400
    ) {
        override val defaultText: String = "Viewed"
    }

    /**
     * The listing's latest price drop; its label is the drop the listing shows.
     */
    data class PriceDrop(val label: String) : ListingInfoTagType(
        backgroundColor = feijoa10,
        textColor = feijoa600
    ) {
        /**
         * Text comes straight from label; as a data class, two PriceDrop values are equal only
         * when their labels match.
         */
        override val defaultText: String = label
    }
}
