/*
 * Renders a labelled on/off row whose switch position is kept in local Compose state seeded from
 * checked. Taps on the whole row and on the switch both pass through onCheckedChange, which
 * updates that state and reports it to onStateChanged only while enabled. A non-blank errorText
 * animates a caption in below the row.
 */
package nz.co.fenrevel.koru.sdui.components.booleancomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun Toggle(
    modifier: Modifier = Modifier,
    label: String,
    subLabel: String? = null,
    onStateChanged: (Boolean) -> Unit,
    checked: Boolean,
    enabled: Boolean,
    errorText: String = ""
) {
    // Seeded from checked only on first composition; since remember has no key, later checked
    // values do not replace what the row holds.
    val state = remember {
        mutableStateOf(checked)
    }
    // Guarded by enabled, so a disabled toggle neither changes its state nor reports to the
    // caller.
    val onCheckedChange: (Boolean) -> Unit = {
        if (enabled) {
            state.value = it
            onStateChanged(state.value)
        }
    }
    // Flips first, then passes the new value on: with state false a row tap sets true, and
    // onCheckedChange writes true again and reports true. It fires only while the clickable is
    // enabled.
    val onClick: () -> Unit = {
        state.value = !state.value
        onCheckedChange(state.value)
    }
    Column(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label column all leftover width, pushing the switch to the row's
            // end.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    TGBody(label)
                    subLabel?.let { sub ->
                        TGCaption(sub)
                    }
                }
            }
            TGSwitch(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The tag carries the label, so label "Alerts" gives "switch:Alerts".
                    testTag = "switch:${label}"
                },
                checked = state.value,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
            )
        }
        // isNotBlank hides the caption for empty or whitespace-only text, including the default.
        AnimatedVisibility(visible = errorText.isNotBlank()) {
            TGCaption(errorText, color = TangramTheme.colors.TGvalidationFail)
        }
    }
}
