/*
 * Elevation overlay for version 2 cards that tints surfaces only in dark palettes, blending a
 * translucent content colour over the surface.
 */
package nz.norbenex.compose.theme

import androidx.compose.material.ElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented object TG2ElevationOverlay : ElevationOverlay {
  @Composable
  override fun apply(color: Color, elevation: Dp): Color {
    if (!TangramTheme.colors.isDark) return color
    // Zero elevation is treated as 4dp, so flat V2 cards still get a tint with alpha (4.5·ln 5 +
    // 2)/100 ≈ 0.092.
    return calculateForegroundColor(color, if (elevation == 0.dp) 4.dp else elevation).compositeOver(color)
  }
}
