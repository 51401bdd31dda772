/*
 * Holds one composable lambda that draws a loading indicator: a primary-coloured
 * CircularProgressIndicator centred in a 100 dp square that is filled with the theme surface
 * colour and has 8 dp rounded corners.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
object `ComposableSingletons$ConfirmDeleteDialogKt` {
  /**
   * Size comes before background in the modifier chain, so the rounded fill covers exactly the 100
   * by 100 dp box.
   */
  internal val lambda1053603952: @Composable () -> Unit = {
    Box(Modifier.size(100.dp).background(TangramTheme.colors.TGSurface, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center) {
      // Center alignment keeps the indicator in the middle of the box whatever its own size.
      CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary)
    }
  }
}
