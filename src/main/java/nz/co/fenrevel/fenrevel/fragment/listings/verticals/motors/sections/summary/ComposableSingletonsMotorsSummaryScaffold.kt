/*
 * Holds composable lambdas for a back arrow icon, a share icon, a warning icon and a warning
 * snackbar. Each one is created once through composableLambdaInstance with its own fixed integer
 * key, so callers reuse the same instance instead of building a new lambda on every composition.
 * The back and share icons are tinted with the theme's TGPrimary colour and take their
 * accessibility text from string resources. The warning snackbar draws a filled TGSnackBar whose
 * icon is the warningIcon lambda from this same object.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.icons.TGWarning
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

internal object `ComposableSingletons$MotorsSummaryScaffoldKt` {
  internal val backIcon:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          61903693,
          false,
          @Composable {
              Icon(
                  Icons.AutoMirrored.Filled.ArrowBack,
                  stringResource(R.string.back_button),
                  tint = TangramTheme.colors.TGPrimary
              )
          }
      ) as @Composable () -> Unit

  internal val shareIcon:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          -1030054906,
          false,
          @Composable {
              // Unlike backIcon, this goes through TGIcon and sets an explicit 24dp size on its
              // modifier.
              TGIcon(
                  modifier = Modifier.size(24.dp),
                  imageVector = Icons.Filled.Share,
                  contentDescription = stringResource(R.string.share_listing),
                  tint = TangramTheme.colors.TGPrimary
              )
          }
      ) as @Composable () -> Unit

  internal val warningIcon:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          2137617057,
          false,
          @Composable {
              TGWarning()
          }
      ) as @Composable () -> Unit

  /**
   * The SnackbarData comes from whoever shows the snackbar, so the message and action are supplied
   * by the host. Reading warningIcon inside the body reuses the instance defined above rather than
   * building a new one.
   */
  internal val warningSnackbar:
      @Composable
      (SnackbarData) -> Unit =
      composableLambdaInstance(
          456146619,
          false,
          @Composable { data: SnackbarData ->
              TGSnackBar(
                  data = data,
                  type = SnackBarType.TYPE_FILL,
                  icon = warningIcon
              )
          }
      ) as @Composable (SnackbarData) -> Unit
}
