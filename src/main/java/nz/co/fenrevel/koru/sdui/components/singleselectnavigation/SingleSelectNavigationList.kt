/*
 * Shows options as a radio group and reports a tap back as a model Option. The current option is
 * turned into a label, and labels serve as the row values. A tapped value is mapped back to an
 * Option, the callback runs, and then the sheet state is toggled.
 */
package nz.co.fenrevel.koru.sdui.components.singleselectnavigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.SingleSelectModel
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectRadioGroup
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleSelectNavigationList(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean,
    options: List<SingleSelectNavigationModel.Option>,
    option: SingleSelectNavigationModel.Option? = null,
    onSelectedValueChange: (selectedOption: SingleSelectNavigationModel.Option?) -> Unit,
    bottomActionText: String? = null,
    extra: String = "",
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Matches by id or label. A null option or no match gives an empty string, so no row is
    // selected.
    var selectedOptionValue =
        options.find { it.id == option?.id || it.label == option?.label }?.label ?: ""

    // Keyed on the captured values, so the handler is rebuilt when any of them changes.
    val selectionHandler = remember(options, onSelectedValueChange, sheetState, coroutineScope) {
        { selectedValue: String ->
            val selectedOption = options.find { it.id == selectedValue || it.label == selectedValue }
            onSelectedValueChange(selectedOption)
            // This runs after the callback, so the selection is reported before the sheet state is
            // toggled.
            sheetState.toggle(coroutineScope)
        }
    }

    val mappedOptions = options.map { option -> SingleSelectModel.Option(option.label, option.label) }

    // Every row gets a divider except the last one when bottomActionText is set. A count shows
    // only when it is above zero, so a count of 3 appears as "(3)".
    SingleSelectRadioGroup(
        label = "",
        enabled = enabled,
        options = mappedOptions,
        selectedValue = selectedOptionValue,
        onSelectedValueChange = selectionHandler,
        bottomDivider = { index: Int ->
            if (options.lastIndex != index || bottomActionText == null) TGDivider()
        },
        rightSlot = { modifierParam, index ->
            val optionsItem = options.getOrNull(index)

            if (optionsItem != null && optionsItem.count > 0) {
                TGBody(
                    modifier = modifierParam,
                    text = "(${optionsItem.count})",
                )
            }
        }
    )
}
