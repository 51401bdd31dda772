/*
 * Shows a confirmation box for deletions and a plain loading dialog. Both leave it to the caller
 * to decide whether they are shown. The confirmation box sends every way of closing through the
 * single onDialogCancel callback.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import nz.co.fenrevel.common.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * onDialogCancel runs on three paths: a dismiss request, the Cancel button, and just before
 * onDeleteClick. The caller should clear its show-dialog state there, so that a delete never
 * leaves the box on screen.
 */
@Composable
fun ConfirmDeleteDialog(
    modifier: Modifier = Modifier,
    heading: String,
    body: String,
    onDialogCancel: () -> Unit,
    onDeleteClick: () -> Unit
) {
    TGDialogBox(
        modifier = modifier,
        heading = heading,
        footer = {
            Spacer(modifier = Modifier.height(4.dp))
            val deleteText = stringResource(id = R.string.button_delete)
            val cancelText = stringResource(id = R.string.button_cancel)
            TGDialogAction(
                positiveText = cancelText,
                onPositiveClick = onDialogCancel,
                negativeText = deleteText,
                // Dismiss the dialog before running the delete action
                onNegativeClick = {
                    onDialogCancel()
                    onDeleteClick()
                },
                positiveColors = TGButtonColor(
                    backgroundColor = Color.Transparent,
                    contentColor = TangramTheme.colors.TGPrimary,
                    disabledBackgroundColor = Color.Transparent,
                    disabledContentColor = TangramTheme.colors.TGPrimaryButtonBgDisabled
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = onDialogCancel,
        content = {
            TGBodyCompact(
                text = body,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    )
}

/**
 * Back press and a tap outside both call onDismiss. The dialog closes only when the caller removes
 * it from composition.
 */
@Composable
fun LoadingDialog(onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        PageLoadingView()
    }
}
