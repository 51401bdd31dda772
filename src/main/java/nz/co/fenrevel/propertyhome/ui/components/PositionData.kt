package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.ui.unit.Dp

/**
 * Where [POIOnboardingTooltip] places its popup: the popup's window position in pixels, its width,
 * and the anchor's centre measured from the popup's left edge, where the arrow points.
 */
internal data class PositionData(
    val xPosition: Float,
    val yPosition: Float,
    val width: Dp,
    val arrowOffset: Float,
)
