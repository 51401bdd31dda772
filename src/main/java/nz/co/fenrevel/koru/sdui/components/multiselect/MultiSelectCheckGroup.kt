/*
 * Renders a labelled column of checkboxes for a multi-select input and tracks the chosen option
 * values as a set. The component keeps its own saveable copy of the selection and updates it on
 * each toggle. It then reports the whole new set through the callback, so the checkboxes reflect
 * the change even before the caller passes a new selection back.
 */
package nz.co.fenrevel.koru.sdui.components.multiselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.model.TGTitleSubText

@Composable
internal fun MultiSelectCheckGroup(modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean = true,
        options: List<MultiSelectModel.Option>,
        selectedOptions: Set<String>,
        onSelectedOptionsChange: (Set<String>) -> Unit) {
    // Keyed on options and selectedOptions, so a new option list or a new incoming selection
    // resets the local set to the caller's value; otherwise the local set survives recomposition
    // and saved-state restore.
    val selectedState = rememberSaveable(options, selectedOptions) { mutableStateOf(selectedOptions) }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp),  horizontalAlignment = Alignment.Start) {
        // A blank or whitespace-only label skips the header entirely.
        if (label.isNotBlank()) {
            TGHeader3(text = label)
        }

        options.forEach { option ->
            val (optionValue, text) = option
            val message = TGTitleSubText(mainText = text)
            TGCheckBox(
                    text = message,
                    checked = selectedState.value.contains(optionValue),
                    enabled = enabled,
            ) { checked ->
                selectedState.value = if (checked) selectedState.value + optionValue
                else
                    selectedState.value - optionValue
                // Sends the full updated set, not just the toggled value; for example, {"a"} with
                // "b" checked becomes {"a", "b"}, and unchecking a value that is not in the set
                // leaves it unchanged.
                onSelectedOptionsChange(selectedState.value)
            }
        }
    }
}
