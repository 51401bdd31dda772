/*
 * Input for PlainTextViewHolder: text, optional sp size, colour resource and dimension-resource
 * margins, where null keeps the inflated value.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension

data class PlainTextViewProps(
    val text: String,
    @Dimension(unit = Dimension.SP) val textSize: Int?,
    @ColorRes val textColour: Int?,
    @DimenRes val topMargin: Int?,
    @DimenRes val bottomMargin: Int?
)
