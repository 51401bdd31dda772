/*
 * Holds the title, description and image painter for one carousel card.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.ui.graphics.painter.Painter

data class CarouselCardData(
    val title: String,
    val description: String,
    val drawableId: Painter
)
