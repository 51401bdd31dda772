/*
 * Holds composable lambdas as values on one object, so each lambda is created once and the same
 * instance is reused. One is a preview that draws the back option with a click handler that does
 * nothing. The other is the back-arrow icon.
 */
package nz.co.fenrevel.koru.sdui.components.treenavigation

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Suppress("ClassName")
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsTreeNavigationBackOptionKt {
  private val backOptionPreview: @Composable () -> Unit = { TreeNavigationBackOption(onClick = {  }) }

  /**
   * Draws a 32dp left arrow tinted with the theme's secondary text colour. "Navigate up" is the
   * text that accessibility services read out.
   */
  internal val backIcon: @Composable () -> Unit = {
    TGIcon(modifier = Modifier.size(32.dp), imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "Navigate up", tint = TangramTheme.colors.TGtextSecondary)
  }
}
