/*
 * Shows a two-button accept-or-cancel dialog that hides itself once either button is pressed. Each
 * click runs the caller's callback and then clears a remembered flag, so the dialog leaves
 * composition without the caller having to stop showing it.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * Composable for displaying the confirmation dialog prompting the user if they
 * would like accept an offer before doing so.
 */

@Composable
public fun AcceptConfirmationDialog(
    title: String,
    description: String,
    onClickAcceptOffer: () -> Unit,
    onClickCancel: () -> Unit
) {
    // Remembered visibility flag; once false it stays false while this composable stays in
    // composition, and only resets if it leaves and re-enters composition.
    val isEnabled = remember { mutableStateOf(true) }

    TangramTheme {
        if (isEnabled.value) {
            TGDialogBox(
                modifier = Modifier,
                heading = title,
                footer = {
                    TGDialogAction(
                        negativeText = stringResource(R.string.confirm_dialog_cancel),
                        positiveText = stringResource(R.string.confirm_dialog_accept_offer),
                        onNegativeClick = remember(onClickCancel) {
                            {
                                // The callback runs before the dialog hides, so the caller still
                                // gets the click. Because remember is keyed on the callback,
                                // passing a new callback rebuilds this lambda.
                                onClickCancel()
                                isEnabled.value = false
                            }
                        },
                        onPositiveClick = remember(onClickAcceptOffer) {
                            {
                                // Same order as cancel: the accept callback runs first, then the
                                // dialog hides itself.
                                onClickAcceptOffer()
                                isEnabled.value = false
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                },
                content = {
                    Text(
                        text = description,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            )
        }
    }
}
