/*
 * Shows a confirmation dialog for deleting a point of interest, with a body message, a cancel
 * action and a delete action. Both actions, and any dismiss request, report back through the
 * caller's callbacks. The dialog keeps no state of its own, so the caller decides whether it stays
 * on screen.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.pohutukawa600

/**
 * The title and message default to string resources that are resolved during composition; callers
 * can pass other text to reuse the dialog.
 */
@Composable
fun ConfirmDeleteDialog(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.poi_action_delete_dialog_title),
    message: String = stringResource(id = R.string.poi_action_delete_dialog_message),
    onDialogCancel: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The dismiss request is wired to onDialogCancel, so dismissing the dialog reports the same
    // way as pressing cancel.
    TGDialogBox(
        modifier = modifier,
        title = title,
        buttons = {
            Spacer(modifier = Modifier.height(4.dp))

            TGDialogAction(
                cancelKey = stringResource(id = R.string.poi_cancel),
                onCancel = onDialogCancel,
                actionKey = stringResource(id = R.string.poi_delete),
                colour = TGButtonColor(
                    backgroundColor = Color.Transparent,
                    contentColor = pohutukawa600,
                    borderColor = Color.Transparent,
                    disabledBackgroundColor = TangramTheme.colors.tGPrimaryButtonBgDisabled
                ),
                onAction = remember(onDialogCancel, onDeleteClick) {
                    {
                        // The delete action runs onDialogCancel before onDeleteClick, so the
                        // cancel path always runs first, and onDeleteClick runs after it within
                        // the same click.
                        onDialogCancel()
                        onDeleteClick()
                    }
                }
            )

            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = onDialogCancel
    ) {
        // The message gets 16dp horizontal padding inside the dialog body.
        TGBodyCompact(
            text = message,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
