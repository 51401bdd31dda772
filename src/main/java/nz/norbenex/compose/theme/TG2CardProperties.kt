/*
 * Card settings for the version 2 theme: no border, no elevation, 16dp card corners, 20dp content
 * corners and the V2 overlay.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented internal object TG2CardProperties : TGCardProperties {
  override val borderStroke = null
  override val radius = 16.dp
  override val contentRadius: Dp = 20.dp
  override val elevation = 0.dp
  override val elevationOverlay = TG2ElevationOverlay
}
