/*
 * Holds two shared composable lambdas: a bullet-list category icon tinted with the theme's primary
 * color, and a preview showing KoruSDUIOldCategorySelectorView in a TGSurface with fixed sample
 * text and no right icon.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.runtime.Composable
import nz.norbenex.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsOldCategorySelectorComponentKt {
  val categoryIcon: @Composable () -> Unit = @Composable {
    TGIcon(
      resId = R.drawable.tg_view_bullet_list,
      contentDescription = "Category",
      tint = TangramTheme.colors.TGPrimary,
    )
  }

  val previewContent: @Composable () -> Unit = @Composable {
    TGSurface {
      KoruSDUIOldCategorySelectorView(
        label = "Category",
        text = "CRT monitors",
        rightIcon = null,
      )
    }
  }
}
