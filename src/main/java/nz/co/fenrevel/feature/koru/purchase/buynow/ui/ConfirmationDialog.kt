/*
 * Shows a buy-now purchase confirmation dialog with a localized title and message and one confirm
 * action, with negativeText set to null so no cancel label is passed.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox

/**
 * The caller owns both callbacks: onConfirm runs from the positive action, and onDismiss goes to
 * the dialog box as its dismiss request.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = TGDialogBox(
    modifier = modifier,
    onDismissRequest = onDismiss,
    heading = stringResource(id = R.string.buy_now_screen_confirm_purchase_title),
    footer = {
        TGDialogAction(
            negativeText = null,
            onPositiveClick = onConfirm
        )
        Spacer(Modifier.height(8.dp))
    },
    // The dialog is sized by its content rather than the platform default width
    properties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // The trailing lambda is the dialog body, a single localized message.
    Text(text = stringResource(id = R.string.buy_now_screen_confirm_purchase_message))
}
