package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tangram 2 elevations: a shadow depth and a tonal depth, the latter shown by tinting the surface.
 * Elevation1Alt is raised by tone alone, without a shadow.
 */
enum class TG2Elevation(val shadowElevationValue: Dp, val tonalElevationValue: Dp) {
    Elevation1Alt(shadowElevationValue = 0.dp, tonalElevationValue = 1.dp),
    Elevation2(shadowElevationValue = 3.dp, tonalElevationValue = 3.dp);

    /**
     * The surface colour at this tonal depth in the current Material 3 theme.
     */
    val tonalElevationColor: Color
        @Composable get() = MaterialTheme.colorScheme.surfaceColorAtElevation(tonalElevationValue)
}
