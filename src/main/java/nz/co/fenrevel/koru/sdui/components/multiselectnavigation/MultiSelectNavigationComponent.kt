/*
 * Renders navigation options as a padded check group and reports a toggle by handing back the
 * toggled option's TVA instead of a new selection set. The caller supplies the ticked ids, and a
 * toggle is traced back to its option by diffing the old and new id sets.
 */
package nz.co.fenrevel.koru.sdui.components.multiselectnavigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.KoruSDUIMultiSelectView
import nz.co.fenrevel.koru.sdui.components.KoruSDUIMultiSelectViewType
import nz.co.fenrevel.koru.sdui.components.MultiSelectModel
import nz.co.fenrevel.koru.sdui.components.TVA

@Composable
fun MultiSelectNavigationView(
    modifier: Modifier = Modifier,
    label: String = "",
    options: List<MultiSelectNavigationModel.Option>,
    selectedOptions: Set<String>,
    onSelectedOptionsChange: (newTVA: TVA) -> Unit,
) {
    // Option ids serve as the check group's keys, so selectedOptions must hold option ids for the
    // diff to find an option again.
    KoruSDUIMultiSelectView(
        modifier = modifier.padding(8.dp),
        label = label,
        type = KoruSDUIMultiSelectViewType.CheckGroup,
        options = options.map { MultiSelectModel.Option(it.id, it.label) },
        selectedOptions = selectedOptions,
        onOptionsChange = { newSelectedOptions ->
            // Only the first option that changed between the old and new selection is acted on.
            val selectedOption = selectedOptions xor newSelectedOptions
            if (selectedOption.isNotEmpty()) {
                // If the changed id matches no option, nothing is reported.
                options.firstOrNull { it.id == selectedOption.first() }?.let { selectedComponent ->
                    onSelectedOptionsChange(selectedComponent.tva)
                }
            }
        }
    )
}

/**
 * Symmetric difference: {a,b} xor {b,c} gives {a,c}. Removed ids come first in iteration order, so
 * when both sides differ, a deselected id is the one acted on.
 */
private infix fun <T : Any> Set<T>.xor(that: Set<T>): Set<T> = (this - that) + (that - this)
