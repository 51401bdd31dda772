package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox

/**
 * The interstitial shown before relisting a listing that may only be paid for safely: Continue
 * relists as it is, the other action edits before relisting.
 */
@Composable
internal fun SafePaymentOnlyDialogContent(
    title: String,
    description: String,
    editAndRelistLabel: String,
    continueLabel: String,
    onContinue: () -> Unit,
    onEditAndRelist: () -> Unit,
    onDismiss: () -> Unit,
) {
    TGDialogBox(
        heading = title,
        onDismissRequest = onDismiss,
        footer = {
            TGDialogAction(
                positiveText = continueLabel,
                onPositiveClick = onContinue,
                negativeText = editAndRelistLabel,
                onNegativeClick = onEditAndRelist,
            )
        },
    ) {
        TGBody(text = description, modifier = Modifier.padding(16.dp))
    }
}

/**
 * Tells the seller about the fixed price offer that relisting affects; the button text names the
 * relist that confirming runs.
 */
@Composable
internal fun FpoRelistDialogContent(
    message: String,
    buttonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    TGDialogBox(
        onDismissRequest = onDismiss,
        footer = {
            TGDialogAction(
                positiveText = buttonText,
                onPositiveClick = onConfirm,
                onNegativeClick = onDismiss,
            )
        },
    ) {
        TGBody(text = message, modifier = Modifier.padding(16.dp))
    }
}
