/*
 * Bundles a title, a description and a Painter image for one card.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.ui.graphics.painter.Painter

internal data class CarouselCardData(
    val title: String,
    val description: String,
    val drawableId: Painter
)
