/*
 * Card settings for the version 1 theme: 6dp elevation tinted through TGElevationOverlay, no
 * border, and 4dp corners on both card and content.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented internal object TGCardPropertiesImpl : TGCardProperties {
  override val elevation = 6.dp
  override val elevationOverlay = TGElevationOverlay
  override val borderStroke = null
  override val radius = 4.dp
  override val contentRadius: Dp = 4.dp
}
