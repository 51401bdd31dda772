package nz.norbenex.compose.theme

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.color.ITangramColorPalette
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.theme.icons.LocalTangramIcons
import nz.norbenex.compose.theme.icons.TangramIcon

@Instrumented object TangramTheme {
  /**
   * Each getter reads its composition local, so callers take whatever the nearest provider
   * supplies.
   */
  val colors: ITangramColorPalette @Composable get() = LocalTangramColors.current
  /**
   * This throws outside a provider because LocalTangramCardProperties has no default.
   */
  val cardProperties: TGCardProperties @Composable get() = LocalTangramCardProperties.current
  val icons: TangramIcon @Composable get() = LocalTangramIcons.current
  val typography: Typography @Composable get() = LocalTangramTypography.current
}
