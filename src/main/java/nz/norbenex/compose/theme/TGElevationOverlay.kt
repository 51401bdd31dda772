/*
 * Version 1 elevation overlay. It tints surfaces only in dark palettes, and the tint grows
 * stronger with elevation.
 */
package nz.norbenex.compose.theme

import androidx.compose.material.ElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented object TGElevationOverlay : ElevationOverlay {
  @Composable
  override fun apply(color: Color, elevation: Dp): Color {
    if (!TangramTheme.colors.isDark) return color
    // Light palettes and zero or negative elevation return the surface colour unchanged.
    return if (elevation > 0.dp) {
      // At the default 6dp card elevation, alpha is (4.5·ln 7 + 2)/100 ≈ 0.108.
      calculateForegroundColor(color, elevation).compositeOver(color)
    } else color
  }
}
