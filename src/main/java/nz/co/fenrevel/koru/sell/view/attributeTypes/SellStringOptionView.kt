/*
 * Renders one string attribute of a sell form in one of three ways: as chips for up to three
 * allowed values, as a bottom-sheet picker for more, or as a free-text field when there are none.
 * Chip clicks and text edits send a KoruStringValueInput through onUpdatedAttribute and then run
 * validateInput. The result goes into a remembered error state, which is shown as a caption or as
 * the field's error. Opening the bottom sheet clears that error. When errorValidationFocus targets
 * this attribute, an effect restores its error, scrolls the field into view and focuses it.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.theme.TangramTheme

@Suppress("LongParameterList")
@Composable
fun SellStringOptionView(
    modifier: Modifier = Modifier,
    name: String,
    placeholder: String,
    attributeId: String,
    isEnabled: Boolean,
    visibleLinesConfig: VisibleLinesConfig,
    allowedValues: List<String>,
    displayValueMapper: (String) -> String,
    selectedValue: String?,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String) -> ValidationError?,
    errorValidationFocus: ValidationErrorFocus? = null,
) {
    // The remember has no key, so this is seeded from errorValidationFocus only on first
    // composition. Later changes reach it only through the focus effect at the end.
    val validationError = remember { mutableStateOf(errorValidationFocus?.validationError) }
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // A null errorValidationFocus means no focus request, so the effect below is skipped.
    val shouldFocus = errorValidationFocus?.shouldFocusOnAttribute(attributeId) ?: false

    // An empty list means there is nothing to choose from, so a text field is shown instead of
    // chips or a picker.
    if (allowedValues.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusable(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A few options are shown as chips, more of them are picked from a bottom sheet
            if (allowedValues.size <= 3) {
                // The header is left out for a blank name, so the chips start at the top of the
                // column.
                if (name.isNotBlank()) {
                    TGHeader3(name)
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // indexOf gives -1 when selectedValue is null or not in the list, so no chip
                    // is selected. With ["a","b","c"] and "b", index 1 is marked selected.
                    val selectedIndex = allowedValues.indexOf(selectedValue)
                    allowedValues.forEachIndexed { index, option ->
                        TGTextChip(
                            text = displayValueMapper(option),
                            selected = index == selectedIndex,
                            onClick = {
                                onUpdatedAttribute(KoruStringValueInput(attributeId, allowedValues[index]))
                                validationError.value = validateInput.invoke(attributeId)
                            },
                        )
                    }
                }
            } else {
                // A selection outside the list gives -1, and getOrNull(-1) turns that into null,
                // so the picker shows nothing selected.
                val selectedIndex = allowedValues.indexOf(selectedValue)
                SellAllowedValuesView(
                    description = name,
                    attributeId = attributeId,
                    allowedValues = allowedValues,
                    selectedValue = allowedValues.getOrNull(selectedIndex),
                    displayValueMapper = displayValueMapper,
                    onShowModalBottomSheet = {
                        onShowModalBottomSheet(it)
                        validationError.value = null
                    },
                )
            }
            // This caption serves both the chip layout and the bottom-sheet layout, since neither
            // shows an error on its own.
            validationError.value?.message?.let {
                TGCaption(text = it, color = TangramTheme.colors.TGvalidationFail)
            }
        }
    } else {
        // This gets the same focus and bring-into-view modifiers as the Column, so the effect at
        // the end works whichever branch is composed.
        TGInputDefault(
            modifier = modifier
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusable(),
            errorMessage = validationError.value?.message,
            state = validationError.value.inputState(),
            minVisibleLines = visibleLinesConfig.minVisibleLines,
            maxVisibleLines = visibleLinesConfig.maxVisibleLines,
            enabled = isEnabled,
            value = selectedValue ?: "",
            label = name,
            hint = placeholder,
            onValueChange = remember(onUpdatedAttribute, attributeId, validationError, validateInput) {
                {
                    // Blank text such as "  " is sent as null, so whitespace alone clears the
                    // attribute instead of being stored.
                    val value = if (it.isNotBlank()) { it } else { null }
                    onUpdatedAttribute(KoruStringValueInput(attributeId, value))
                    // validateInput is called with the attribute id, not the typed text. It runs
                    // after onUpdatedAttribute so it sees the value just sent.
                    validationError.value = validateInput.invoke(attributeId)
                }
            },
        )
    }
    // Keyed on the focus, so the current value is pushed, the error carried by
    // errorValidationFocus restored, and the field scrolled to and focused once per focus request,
    // not on every recomposition. A null selection is sent as an empty string.
    if (shouldFocus) {
        // Because the effect is keyed on errorValidationFocus, a new focus object for the same
        // attribute runs it again.
        LaunchedEffect(errorValidationFocus) {
            onUpdatedAttribute(KoruStringValueInput(attributeId, selectedValue ?: ""))
            validationError.value = errorValidationFocus?.validationError
            // bringIntoView suspends until scrolling ends, so focus is requested only once the
            // field is on screen.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
                focusRequester.requestFocus()
            }
        }
    }
}
