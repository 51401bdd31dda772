/*
 * Draws a wizard page's bottom bar, with a Finish action and, when a delete callback is given, a
 * Delete action whose tap opens a confirmation dialog rather than deleting at once. A saveable
 * boolean records whether that dialog is open. Tapping Delete sets the flag, the dialog's cancel
 * action clears it, and its confirm action calls the supplied delete callback.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WizardPageBottomBar(
        save: (() -> Unit),
        delete: (() -> Unit)? = null
) {
    // rememberSaveable keeps the flag across activity recreation, so an open confirmation dialog
    // is shown again after, for example, a rotation.
    val deleteConfirmationDialog: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    BottomAppBar(
            backgroundColor = TangramTheme.colors.TGSurface
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Aligning the row to CenterEnd inside the full-width Box pushes both actions to the
            // trailing edge of the bar.
            Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // Passing null for delete hides this action, so the bar shows only Finish.
                if (delete != null) {
                    TGBodyBold(
                            stringResource(R.string.button_delete),
                            modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .clickable {
                                        deleteConfirmationDialog.value = true
                                    },
                            color = TangramTheme.colors.TGDanger
                    )
                }
                // The spacer stays even without Delete, so Finish keeps a 10dp gap before it.
                Spacer(Modifier.width(10.dp))
                TGBodyBold(
                        stringResource(R.string.button_finish),
                        modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .clickable {
                                    save()
                                },
                        color = TangramTheme.colors.TGPrimary
                )
            }
        }
    }
    // The null check lets delete smart-cast to a non-null callback for onDelete, since the
    // parameter cannot change.
    if (deleteConfirmationDialog.value && delete != null) {
        ShowDeleteConfirmation(
                onDelete = delete,
                onDismiss = { deleteConfirmationDialog.value = false })
    }
}

@Composable
fun ShowDeleteConfirmation(
        onDelete: () -> Unit,
        onDismiss: () -> Unit
) {
    // The dialog has an empty body. Cancel is wired to onDismiss and the yes action to onDelete.
    TGDialogBox(
            heading = stringResource(R.string.recent_work_experience),
            footer = {
                TGDialogAction(
                        stringResource(R.string.button_cancel),
                        onDismiss,
                        stringResource(R.string.yes),
                        onDelete,
                )
            }
    ) {
    }
}
