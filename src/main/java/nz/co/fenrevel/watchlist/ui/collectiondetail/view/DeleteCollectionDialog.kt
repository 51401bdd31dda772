/*
 * Shows a confirmation dialog with a caller-supplied heading and body, a cancel button and one
 * action button. The action label defaults to the delete string resource. Cancel, outside
 * dismissal and the action button all call onDialogCloseClicked, so the caller can hide the dialog
 * from one place. Only the action button also calls onActionClick.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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

/**
 * The dialog does not track whether it is visible. The caller shows it by composing it and hides
 * it by dropping it when onDialogCloseClicked fires.
 */
@Composable
fun DeleteCollectionDialog(
    modifier: Modifier = Modifier,
    heading: String,
    body: String,
    actionText: String = stringResource(id = R.string.delete_confirmation_delete),
    onDialogCloseClicked: () -> Unit,
    onActionClick: () -> Unit,
) {
    // The action button calls the close callback before onActionClick, so the dialog is already
    // dismissed when the action runs. The action button's colours are transparent with
    // theme-driven text, and its disabled text uses the disabled primary-button colour.
    TGDialogBox(
        modifier = modifier,
        heading = heading,
        footer = {
            Spacer(modifier = Modifier.height(4.dp))

            TGDialogAction(
                negativeText = stringResource(id = R.string.delete_confirmation_cancel),
                onNegativeClick = onDialogCloseClicked,
                positiveText = actionText,
                onPositiveClick = {
                    onDialogCloseClicked.invoke()
                    onActionClick.invoke()
                },
                positiveColors = TGButtonColor(
                    backgroundColor = Color.Transparent,
                    contentColor = WatchlistTheme.colors.dialogContentColor,
                    disabledBackgroundColor = Color.Transparent,
                    disabledContentColor = TangramTheme.colors.TGPrimaryButtonBgDisabled
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = onDialogCloseClicked,
        content = {
            TGBodyCompact(
                text = body,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
        }
    )
}
