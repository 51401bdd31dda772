/*
 * Card styling that TangramTheme supplies for each version: elevation, its dark-mode overlay, an
 * optional border and two corner radii.
 */
package nz.norbenex.compose.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ElevationOverlay
import androidx.compose.ui.unit.Dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented interface TGCardProperties {
  val elevation: Dp
  val elevationOverlay: ElevationOverlay
  val borderStroke: BorderStroke?
  val radius: Dp
  val contentRadius: Dp
}
