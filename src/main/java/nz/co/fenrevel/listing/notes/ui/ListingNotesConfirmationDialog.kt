/*
 * A Compose confirmation dialog with a caller-supplied heading and body and two footer actions.
 * The positive button always shows the cancel string. The negative button shows the caller's label
 * in pohutukawa400 text on a transparent background, with theme colours for its disabled state.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.listing.notes.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.pohutukawa400

@Composable
fun ListingNotesConfirmationDialogBox(
    negativeOnTap: () -> Unit,
    positiveOnTap: () -> Unit,
    heading: String,
    body: String,
    negativeButtonLabel: String
) {
    // Because the positive slot carries the cancel label, positiveOnTap fires for the cancel
    // button and negativeOnTap for the caller-labelled one.
    TGDialogBox(
        heading = heading,
        footer = {
            Spacer(modifier = Modifier.height(4.dp))
            TGDialogAction(
                positiveText = stringResource(R.string.listing_notes_dialog_cancel),
                onPositiveClick = { positiveOnTap() },
                negativeText = negativeButtonLabel,
                onNegativeClick = { negativeOnTap() },
                negativeColors = TGButtonColor(
                    contentColor = pohutukawa400,
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
                    disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled
                )
            )
        },
    ) {
            // The body text gets 16dp of horizontal padding inside the dialog content.
            TGBodyCompact(text = body, modifier = Modifier.padding(horizontal = 16.dp))
    }
}
