/*
 * Shows a confirmation dialog with a caller-given heading and body, plus two actions whose taps
 * are forwarded to the caller's callbacks.
 */
package nz.co.fenrevel.property.notes.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.notes.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.Pohutukawa400
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyNotesConfirmationDialogBox(
    negativeOnTap: () -> Unit,
    positiveOnTap: () -> Unit,
    heading: String,
    body: String,
    negativeButtonLabel: String,
) {
    TGDialogBox(
        Modifier,
        heading,
        {
            // Adds 4dp of vertical space ahead of the action row inside this slot.
            Spacer(Modifier.height(4.dp))
            // Only this label comes from resources; the other action's label is supplied by the
            // caller.
            val cancelLabel = stringResource(R.string.property_notes_dialog_cancel)
            // Rebuilt on each composition and passed only to the negative action.
            val buttonColor =
                TGButtonColor(
                    Color.Transparent,
                    Pohutukawa400,
                    Color.Transparent,
                    TangramTheme.colors.TGPrimaryButtonBgDisabled,
                )
            // The action labelled with the fixed cancel string calls positiveOnTap. The action
            // labelled with negativeButtonLabel calls negativeOnTap and takes buttonColor as its
            // colours.
            TGDialogAction(
                cancelLabel,
                { positiveOnTap.invoke() },
                negativeButtonLabel,
                { negativeOnTap.invoke() },
                negativeColors = buttonColor,
            )
        },
    ) {
        // The body text is indented 16dp horizontally within the dialog content.
        TGBodyCompact(
            body,
            Modifier.padding(horizontal = 16.dp),
        )
    }
}
