/*
 * Renders the wizard page's bottom bar: a finish action on the right that calls save, preceded by
 * a danger-coloured delete action only when the caller passes onDelete. Tapping delete does not
 * delete at once; it sets a saveable flag that composes a confirmation dialog below the bar, whose
 * confirm button calls onDelete and whose cancel button clears the flag.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WizardPageBottomBar(save: () -> Unit, onDelete: (() -> Unit)? = null) {
    // rememberSaveable keeps the dialog open across configuration changes and state restoration,
    // not just recompositions.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    BottomAppBar(backgroundColor = TangramTheme.colors.TGSurface) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Aligned CenterEnd inside the full-width Box, so both actions sit at the right edge
            // of the bar.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onDelete != null) {
                    TGBodyBold(
                        text = stringResource(R.string.button_delete),
                        modifier = Modifier.padding(horizontal = 16.dp).clickable {
                            showDeleteDialog = true
                        },
                        color = TangramTheme.colors.TGDanger,
                    )
                }
                // Rendered even without a delete action, so finish keeps the same gap from its
                // neighbour either way.
                Spacer(modifier = Modifier.width(10.dp))
                TGBodyBold(
                    text = stringResource(R.string.button_finish),
                    modifier = Modifier.padding(horizontal = 16.dp).clickable {
                        save()
                    },
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }

    // Rechecking onDelete means the dialog disappears if a later recomposition drops the callback,
    // even while the flag is still true.
    if (showDeleteDialog && onDelete != null) {
        ShowDeleteConfirmation(
            onDelete = {
                onDelete()
            },
            onDismiss = { showDeleteDialog = false },
        )
    }
}

@Composable
fun ShowDeleteConfirmation(onDelete: () -> Unit, onDismiss: () -> Unit) {
    // Shows only a title and the yes/cancel actions, because the trailing content lambda is empty.
    TGDialogBox(
        dialogTitle = stringResource(id = R.string.recent_work_experience),
        primaryAction = {
            TGDialogAction(
                action = stringResource(R.string.yes),
                onClickAction = onDelete,
                cancelAction = stringResource(R.string.button_cancel),
                onCancelAction = onDismiss,
            )
        },
    ) {
    }
}
