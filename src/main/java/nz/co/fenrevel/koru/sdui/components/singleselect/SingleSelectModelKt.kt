/*
 * Picks the composable that renders a single-select from its display type and forwards the shared
 * inputs to it. Every branch passes the label, options and change callback, and a null modifier is
 * replaced by the default Modifier. Only the radio-group branch receives viewForComponent for
 * drawing option content, and only the dropdown receives the placeholder. Any display type not
 * handled here throws IllegalArgumentException with the type in its message.
 */
@file:JvmName("SingleSelectModelKt")

package nz.co.fenrevel.koru.sdui.components.singleselect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent

@Composable
fun KoruSDUISingleView(
    modifier: Modifier? = Modifier,
    label: String,
    value: String? = null,
    isEnabled: Boolean,
    options: List<SingleSelectModel.Option>,
    placeholder: String? = null,
    type: SingleSelectDisplayComponent,
    tooltip: String? = "",
    onSelectedValueChange: (String) -> Unit,
    viewForComponent: @Composable (KoruSDUIComponent) -> Unit,
) {
    // Every view receives the current value; the chip uses it only as its initial selection.
    when (type) {
        // RADIO_GROUP and TOGGLE share the same radio-group view, so both render the same way.
        SingleSelectDisplayComponent.RADIO_GROUP,
        SingleSelectDisplayComponent.TOGGLE ->
            SingleSelectRadioGroup(
                label = label,
                selectedKey = value,
                enabled = isEnabled,
                options = options,
                onSelectedValueChange = onSelectedValueChange,
                componentContent = viewForComponent,
                modifier = modifier ?: Modifier,
            )

        // The dropdown receives the placeholder but no renderer for nested option components.
        SingleSelectDisplayComponent.DROPDOWN ->
            SingleSelectDropDown(
                label = label,
                selectedKey = value,
                enabled = isEnabled,
                options = options,
                placeholder = placeholder,
                onSelectedValueChange = onSelectedValueChange,
                modifier = modifier ?: Modifier,
            )

        // The chip gets the value only as initialKey and has no enabled flag, so it cannot be
        // shown as disabled here.
        SingleSelectDisplayComponent.CHIP ->
            SingleSelectChip(
                label = label,
                options = options,
                initialKey = value,
                onSelectedValueChange = onSelectedValueChange,
                modifier = modifier ?: Modifier,
            )

        else ->
            throw IllegalArgumentException("Unknown type: $type")
    }
}
