/*
 * Holds one shared composable lambda in an object that draws an info snackbar styled as a warning.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import nz.norbenex.R
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsAcceptFixedPriceOfferFragment {
  /**
   * Shows the warning icon and paints both the icon and the content in the theme's danger colour,
   * passing the snackbar data through unchanged.
   */
  internal val warningSnackbar: @Composable (SnackbarData) -> Unit =
      { snackbarData ->
        TGInfoSnackBar(
          snackbarData = snackbarData,
          icon = R.drawable.tg_warning,
          iconContentColor = TangramTheme.colors.TGDanger,
          contentColor = TangramTheme.colors.TGDanger
        )
      }
}
