/*
 * Shows a labelled horizontal row of chips in which one option at a time is highlighted, with an
 * animated error caption below. The selected key is held locally and seeded from initialKey. Each
 * tap updates that local key and then reports the option's key to the caller.
 */
package nz.co.fenrevel.koru.sdui.components.singleselect

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SingleSelectChip(
    modifier: Modifier = Modifier,
    label: String,
    options: List<SingleSelectModel.Option>,
    initialKey: String? = null,
    errorMessage: String = "",
    onSelectedValueChange: (key: String) -> Unit,
) {
    // The remember call has no keys, so a later change to initialKey does not reset the selection;
    // the local key survives recomposition.
    var selectedKey by remember { mutableStateOf(initialKey) }
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (label.isNotBlank()) {
            TGHeader3(
                text = label,
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(options.size) { index ->
                val option = options[index]
                // Selection is matched by key. If initialKey matches no option, no chip is
                // highlighted, and options sharing a key would all be highlighted together.
                val selected = option.key == selectedKey
                TGChip(text = option.value, selected = selected) {
                    // The local key is updated before the callback runs, so the chip shows as
                    // selected without waiting for the caller.
                    selectedKey = option.key
                    onSelectedValueChange(option.key)
                }
            }
        }
        // The caption hides when the message is blank, and a message of only whitespace counts as
        // blank.
        AnimatedVisibility(visible = errorMessage.isNotBlank()) {
            TGCaption(text = errorMessage, color = TangramTheme.colors.TGvalidationFail)
        }
    }
}
