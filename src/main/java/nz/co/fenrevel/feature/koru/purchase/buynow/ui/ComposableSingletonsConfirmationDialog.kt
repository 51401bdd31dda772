/*
 * Holds the ConfirmationDialog preview and the dialog's body text slot, which shows a string
 * resource with 16dp horizontal padding.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGBody

/** Shared composable content for the purchase confirmation dialog and its preview. */
@Instrumented
internal object ComposableSingletonsConfirmationDialog {
  /**
   * Both callbacks are no-ops, so confirming or dismissing the dialog in the preview does nothing.
   */
  private val confirmationDialogPreview: @Composable () -> Unit =
      {
        ConfirmationDialog(onConfirm = {}, onDismiss = {})
      }

  /**
   * The text is loaded through stringResource, so it follows the device's locale and resource
   * configuration.
   */
  internal val confirmationText: @Composable () -> Unit =
      {
        TGBody(text = stringResource(id = R.string.buy_now_screen_confirm_purchase_text), modifier = Modifier.padding(horizontal = 16.dp))
      }
}
