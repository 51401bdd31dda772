/*
 * Lays out a dialog's action buttons in a full-width, end-aligned row, showing an optional
 * positive text button followed by an optional negative one, each forwarding its click to its own
 * callback.
 */
package nz.norbenex.compose.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.buttons.TGButtonText

@Composable
fun TGDialogAction(
    positiveText: String? = "Ok",
    onPositiveClick: () -> Unit = { },
    negativeText: String? = "Cancel",
    onNegativeClick: () -> Unit = { },
    positiveColors: ButtonColors = TGButtonProperties.transparentButtonColors(),
    negativeColors: ButtonColors = TGButtonProperties.transparentButtonColors()
) {
    // Arrangement.End packs the buttons against the end edge, so the positive button, emitted
    // first, sits before the negative one.
    Row(
        Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    )
    {
        // A null positiveText omits this button without affecting the negative one.
        positiveText?.let {
            TGButtonText(
                text = it,
                colors = positiveColors,
                onClick = { onPositiveClick() }
            )
        }
        // The same rule applies here; with both texts null the row is empty.
        negativeText?.let {
            TGButtonText(
                text = it,
                colors = negativeColors,
                onClick = { onNegativeClick() }
            )
        }
    }
}
