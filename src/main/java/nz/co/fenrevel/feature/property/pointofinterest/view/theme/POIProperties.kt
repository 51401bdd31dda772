package nz.co.fenrevel.feature.property.pointofinterest.view.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.choices.TGRadioButtonProperties
import nz.norbenex.compose.choices.TGRadioColors

/**
 * The styling the points-of-interest components share, set by the screen that hosts them for its
 * entry point.
 */
data class POIProperties(
    val entryPoint: POIEntryPoint = POIEntryPoint.SRP,
    val chipProperties: TGChipProperties = TGChipProperties(),
) {
    val radioButtonColors: TGRadioColors
        @Composable get() = TGRadioButtonProperties.radioButtonColors()
}

val localPOIProperties = staticCompositionLocalOf { POIProperties() }
