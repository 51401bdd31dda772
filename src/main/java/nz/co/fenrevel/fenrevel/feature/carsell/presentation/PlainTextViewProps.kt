/*
 * Carries one bind's text and optional styling from PlainTextEpoxyModel to PlainTextViewHolder,
 * where null means keep the layout's value.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

data class PlainTextViewProps(
    val text: String,
    val textSize: Int?,
    @ColorRes val textColour: Int?,
    @DimenRes val topMargin: Int?,
    @DimenRes val bottomMargin: Int?
)
