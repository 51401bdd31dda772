/*
 * Shows navigation options as a radio group, finds the current choice by id or label, and maps a
 * tapped key back to an option. Each radio option uses its label as both key and value, so the
 * selection goes to the radio group and comes back as a label. After reporting a choice, the list
 * toggles a remembered bottom-sheet state. A divider follows each row except the last one when a
 * footer is given, and counts appear beside rows only when showCount is true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectModel
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectRadioGroup
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider

/**
 * onSelectedValueChange receives null when the returned key matches no option; footer is used here
 * only to decide whether a divider is drawn.
 */
@Composable
fun SingleSelectNavigationList(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    options: List<SingleSelectNavigationModel.Option>,
    selectedOption: SingleSelectNavigationModel.Option? = null,
    showCount: Boolean,
    onSelectedValueChange: (SingleSelectNavigationModel.Option?) -> Unit,
    footer: String? = null,
) {
    // The scope is remembered across recompositions, and toggle uses it to drive the sheet state.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet is only ever fully expanded or hidden.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The first option in list order whose id or label matches wins; a null selectedOption matches
    // nothing, because ids and labels are non-null.
    val selected = options.find { it.id == selectedOption?.id || it.label == selectedOption?.label }

    // The key handed back is a label; the lookup also tries ids and returns the first option whose
    // id or label equals it.
    SingleSelectRadioGroup(
        modifier = modifier,
        label = "",
        enabled = enabled,
        options =
            options.map { SingleSelectModel.Option(key = it.label, value = it.label) },
        selectedKey = selected?.label ?: "",
        onSelectedValueChange = { selectedId ->
            onSelectedValueChange(options.find { it.id == selectedId || it.label == selectedId })

            sheetState.toggle(coroutineScope)
        },
        trailingContent = { index ->
            // No divider after the last option when a footer follows it.
            if (options.lastIndex != index || footer == null) {
                // With three options and a footer, index 2 equals lastIndex, so that row gets no
                // divider; without a footer every row gets one.
                TGDivider()
            }
        },
        optionDetail = if (showCount) { { itemModifier, index ->
            TGBody(
                text = options.getOrNull(index)?.count?.toString().orEmpty(),
                modifier = itemModifier,
            )
        }
        } else {
            // Null drops the detail slot; in the other branch the count is looked up by row index,
            // and an index out of range gives empty text.
            null
        },
    )
}
