package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.ui.graphics.Color

/**
 * The colours of the track homes cards for one theme: the card's background and its button's
 * fill and text.
 */
data class ColorPalette(
    val cardBackground: Color,
    val buttonFill: Color,
    val buttonText: Color,
)
