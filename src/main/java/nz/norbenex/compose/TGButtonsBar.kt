/*
 * Lays out a full-width row of one or two action buttons, padded by values and spaced 8dp apart. A
 * secondary button is shown only when its text is given, and the primary button is always shown
 * after it.
 */
package nz.norbenex.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGButtonProperties

@Composable
fun TGButtonsBar(
    modifier: Modifier = Modifier,
    values: PaddingValues = TGButtonProperties.buttonPadding,
    mainButtonText: String,
    mainButtonEnabled: Boolean = true,
    onMainActionClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonEnabled: Boolean = true,
    onSecondaryActionClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(values),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The secondary button depends only on its text; if onSecondaryActionClick is null,
        // clicking does nothing.
        if(secondaryButtonText!=null){
            TGButtonDefault(
                modifier = Modifier.weight(1f),
                text = secondaryButtonText,
                enabled = secondaryButtonEnabled,
                onClick = { onSecondaryActionClick?.invoke() },
            )
        }
        // Both buttons take weight 1f, so together they split the width left after the 8dp gap in
        // half; alone, the primary fills the row.
        TGButtonPrimary(
            modifier = Modifier.weight(1f),
            text = mainButtonText,
            enabled = mainButtonEnabled,
            onClick = { onMainActionClick() },
        )
    }
}
