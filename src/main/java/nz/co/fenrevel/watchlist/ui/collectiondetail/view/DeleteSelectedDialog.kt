/*
 * Shows a confirmation dialog for deleting items, with the heading, the action label and an
 * optional body taken from the string resources held by dialogType. The count is passed as a
 * format argument to the heading string only. Cancelling or dismissing the dialog from outside
 * calls only onDismiss, while confirming calls onDismiss and then onConfirm.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DeleteSelectedDialog(
    dialogType: DeleteDialogType,
    count: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Only the positive button gets custom colours: a transparent background with the theme's
    // dialog content colour, and one shared disabled colour for both its background and content.
    TGDialogBox(
        heading = stringResource(dialogType.headingRes, count),
        footer = {
            Spacer(modifier = Modifier.height(4.dp))
            val buttonColors = TGButtonColor(
                backgroundColor = Color.Transparent,
                contentColor = WatchlistTheme.colors.dialogContentColor,
                disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
                disabledContentColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
            )

            TGDialogAction(
                negativeText = stringResource(R.string.delete_confirmation_cancel),
                onNegativeClick = onDismiss,
                positiveText = stringResource(dialogType.actionLabelRes),
                onPositiveClick = remember(onDismiss, onConfirm) {
                    {
                        // The dialog is dismissed before the confirm action runs. The lambda is
                        // remembered with both callbacks as keys, so it is rebuilt only when
                        // either one changes.
                        onDismiss()
                        onConfirm()
                    }
                },
                positiveColors = buttonColors,
            )
            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = onDismiss,
        content = {
            dialogType.bodyRes?.let {
                // The body is shown only when bodyRes is non-null. When it is null, the dialog has
                // a heading and buttons only.
                TGBodyCompact(
                    text = stringResource(it),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        },
    )
}
