package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.ui.unit.Dp

/**
 * How the header photos are sized: phones keep an aspect ratio, tablets pin a fixed height.
 */
sealed interface PhotoDisplay {
    data class Ratio(val ratio: Float) : PhotoDisplay

    data class FixedHeight(val height: Dp) : PhotoDisplay
}
