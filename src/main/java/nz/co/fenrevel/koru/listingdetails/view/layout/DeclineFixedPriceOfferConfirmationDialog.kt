/*
 * Shows a themed confirmation dialog for declining a fixed price offer, with cancel and decline
 * actions in its footer. Visibility is held in local remembered state, so the dialog removes
 * itself after either action runs its callback, without the caller having to stop composing it.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * A confirmation dialog for declining a fixed price offer.
 * Calls [onClickDeclineOffer] when the decline button is clicked and [onClickCancel] when the cancel button is clicked; either click hides the dialog.
 */
@Composable
fun DeclineFixedPriceOfferConfirmationDialog(
  onClickDeclineOffer: () -> Unit,
  onClickCancel: () -> Unit
) {
  // Starts true so the dialog appears on first composition; once set false it stays hidden while
  // this call remains in the composition, and the caller must remove and re-add it to show it
  // again.
  val visible = remember { mutableStateOf(true) }

  TangramTheme {
    // Reading the state here makes a click that sets it false recompose this scope and drop the
    // dialog.
    if (visible.value) {
      // In both footer handlers the caller's callback runs first, then the dialog hides itself.
      TGDialogBox(
        Modifier,
        heading = stringResource(R.string.decline_fpo_confirmation_dialog_title),
        content = {
          Text(stringResource(R.string.decline_fpo_confirmation_dialog_description), modifier = Modifier.padding(horizontal = 16.dp))
        },
        footer = {
          TGDialogAction(
            negativeText = stringResource(R.string.decline_fpo_confirmation_dialog_cancel),
            onNegativeClick = {
              onClickCancel()
              visible.value = false
            },
            positiveText = stringResource(R.string.decline_fpo_confirmation_dialog_ok),
            onPositiveClick = {
              onClickDeclineOffer()
              visible.value = false
            }
          )
          Spacer(modifier = Modifier.height(8.dp))
        }
      )
    }
  }
}
