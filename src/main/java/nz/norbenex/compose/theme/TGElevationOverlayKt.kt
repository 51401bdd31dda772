/*
 * Supplies the default elevation overlay and the tint colour that both overlays blend over
 * surfaces.
 */
@file:JvmName("TGElevationOverlayKt")

package nz.norbenex.compose.theme

import androidx.compose.material.ElevationOverlay
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.ln

/**
 * Falls back to TGElevationOverlay when no provider sets it; TangramTheme does not provide this
 * local.
 */
@Instrumented val LocalTangramElevationOverlay: ProvidableCompositionLocal<ElevationOverlay> =
    staticCompositionLocalOf {
            TGElevationOverlay
    }

/**
 * Alpha grows logarithmically with elevation: 2% at 0dp, about 5.1% at 1dp and about 12.8% at
 * 10dp. The hue comes from contentColorFor the surface.
 */
@Stable
@Composable
internal fun calculateForegroundColor(surfaceColor: Color, elevation: Dp) = contentColorFor(surfaceColor).copy(
    alpha = ((4.5f * ln(elevation.value + 1) + 2) / 100f)
)
