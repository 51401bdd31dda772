package nz.co.fenrevel.feature.search.ui.listingcards.property.view.tags

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple400

/**
 * Each tag type fixes its background and text colours; subclasses supply only the default label.
 */
sealed class ListingInfoTagType(
    val backgroundColor: Color,
    val textColor: Color
) {
    abstract val defaultText: String

    /**
     * Label colour comes from the theme palette on a fixed light background.
     */
    data object Viewed : ListingInfoTagType(
        backgroundColor = Color(0xFFE7E8FB),
        textColor = blurple400
    ) {
        override val defaultText: String = "Viewed"
    }
}
