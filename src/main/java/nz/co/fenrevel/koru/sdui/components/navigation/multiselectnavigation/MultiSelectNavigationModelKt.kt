/*
 * Shows navigation options as a check group and reports only the TVA of the option the user
 * toggled, not the whole new selection. The caller owns the selection and passes it back in. The
 * view reports only a change and never stores the new set.
 */
@file:JvmName("MultiSelectNavigationModelKt")

package nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.multiselect.KoruSDUIMultiSelectView
import nz.co.fenrevel.koru.sdui.components.multiselect.KoruSDUIMultiSelectViewType
import nz.co.fenrevel.koru.sdui.components.multiselect.MultiSelectModel
import nz.co.fenrevel.koru.sdui.components.navigation.TVA

/**
 * selectedOptions must hold option ids, because MultiSelectModel.Option uses each id as its key.
 */
@Composable
public fun MultiSelectNavigationView(
    modifier: Modifier = Modifier,
    label: String = "",
    options: List<MultiSelectNavigationModel.Option>,
    selectedOptions: Set<String>,
    onSelectedOptionsChange: (selectedTvas: TVA) -> Unit,
) {
    // The 8.dp padding is added after any modifiers the caller passed in.
    KoruSDUIMultiSelectView(
        modifier = modifier.padding(8.dp),
        label = label,
        options = options.map { MultiSelectModel.Option(key = it.id, value = it.label) },
        selectedOptions = selectedOptions,
        type = KoruSDUIMultiSelectViewType.CheckGroup,
        onSelectedOptionsChange = { newSelectedOptions ->
            // The option that was toggled is the one present in only one of the two sets
            val changedOptionId = (selectedOptions xor newSelectedOptions).firstOrNull()
            val changedOption = options.firstOrNull { it.id == changedOptionId }
            if (changedOption != null) {
                onSelectedOptionsChange(changedOption.tva)
            }
        },
    )
}

/** Elements contained in exactly one of the two sets. */
private infix fun <T> Set<T>.xor(other: Set<T>): Set<T> = (this - other) + (other - this)
