/*
 * Draws a single-select field by choosing a composable from the display type: radio group,
 * dropdown or chip. The label, options, current selection and change callback pass through
 * unchanged.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectChip
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectDropDown
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectRadioGroup
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent

/**
 * A null selectedValue is passed on as is, and placeholder defaults to an empty string.
 */
@Composable
fun KoruSDUISingleView(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean,
    options: List<SingleSelectModel.Option>,
    selectedValue: String? = null,
    type: SingleSelectDisplayComponent,
    placeholder: String = "",
    onSelectedValueChange: (String) -> Unit
) {

    when (type) {
        SingleSelectDisplayComponent.RADIO_GROUP -> {
            SingleSelectRadioGroup(
                modifier = modifier,
                options = options,
                enabled = enabled,
                label = label,
                selectedValue = selectedValue,
                onSelectedValueChange = onSelectedValueChange
            )
        }

        // Dropdown and chip are the only branches that receive the placeholder.
        SingleSelectDisplayComponent.DROPDOWN -> {
            SingleSelectDropDown(
                modifier = modifier,
                options = options,
                enabled = enabled,
                label = label,
                selectedValue = selectedValue,
                placeholder = placeholder,
                onSelectedValueChange = onSelectedValueChange
            )
        }

        // TOGGLE draws the same radio group as RADIO_GROUP, with identical arguments.
        SingleSelectDisplayComponent.TOGGLE -> {
            SingleSelectRadioGroup(
                modifier = modifier,
                options = options,
                enabled = enabled,
                label = label,
                selectedValue = selectedValue,
                onSelectedValueChange = onSelectedValueChange
            )
        }

        // The chip branch is the only one not given the enabled flag.
        SingleSelectDisplayComponent.CHIP -> {
            SingleSelectChip(
                modifier = modifier,
                options = options,
                label = label,
                selectedValue = selectedValue,
                placeholder = placeholder,
                onSelectedValueChange = onSelectedValueChange
            )
        }

        else -> {
            // Any value of the type without its own branch throws here, so each new display type
            // needs a branch above.
            throw IllegalArgumentException("Unknown type: $type")
        }
    }
}
