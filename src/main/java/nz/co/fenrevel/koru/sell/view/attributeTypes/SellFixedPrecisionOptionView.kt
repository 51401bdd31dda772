/*
 * Renders one numeric attribute of a selling form. It picks one of three inputs: tappable chips, a
 * delegated allowed-values view, or a free-text decimal field. SellFixedPrecisionOptionView holds
 * a validation error state and a bring-into-view requester. When the validation focus targets this
 * attribute, it re-submits the current value, copies the focus's error into that state and scrolls
 * the block into view. Every input path reports changes through onUpdatedAttribute as a
 * KoruNumberValueInput keyed by attributeId. The free-form path also runs validateInput after each
 * edit and stores the result in the same error state, which drives the field's input state and
 * status text.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.textfields.TGInputDefault

@Composable
fun SellFixedPrecisionOptionView(
    name: String,
    description: String,
    placeholder: String?,
    isEnabled: Boolean,
    attributeId: String,
    allowedValues: List<Double>,
    displayValueMapper: (Double) -> String,
    selectedValue: Double?,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String) -> ValidationError?,
    errorValidationFocus: ValidationErrorFocus? = null,
) {
    // Remembered across recompositions and handed to FreeFormInput as the MutableState itself, so
    // the focus effect and text edits both write the error that the field reads.
    val validationError = remember { mutableStateOf<ValidationError?>(null) }

    // Attached to the outer Box, so bringIntoView scrolls the whole attribute block rather than
    // just the inner input.
    val attributeFocusRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // The effect below is keyed on the focus, so the value is re-submitted, the error set and the
    // scroll run once per focus request rather than on every recomposition.
    if (errorValidationFocus?.shouldFocusOnAttribute(attributeId) == true) {
        LaunchedEffect(errorValidationFocus) {
            // If this is the field to focus on, re-submit its value, show its error and scroll to it
            onUpdatedAttribute(KoruNumberValueInput(key = attributeId, value = selectedValue))
            validationError.value = errorValidationFocus.validationError
            coroutineScope.launch { attributeFocusRequester.bringIntoView() }
        }
    }

    Box(
        modifier = Modifier.bringIntoViewRequester(attributeFocusRequester),
        contentAlignment = Alignment.TopStart,
    ) {
        // A non-empty list means a fixed set of choices. An empty list falls back to free entry,
        // which is the only path that uses placeholder, isEnabled and validateInput.
        if (allowedValues.isNotEmpty()) {
            AllowedValuesInput(
                name,
                description,
                attributeId,
                selectedValue,
                allowedValues,
                displayValueMapper,
                onShowModalBottomSheet,
                onUpdatedAttribute,
            )
        } else {
            // isEnabled is passed inverted as readOnly, so a disabled attribute still shows its
            // value.
            FreeFormInput(
                name,
                placeholder,
                isEnabled.not(),
                attributeId,
                selectedValue,
                validationError,
                onUpdatedAttribute,
                validateInput,
            )
        }
    }
}

@Composable
private fun AllowedValuesInput(
    name: String,
    description: String,
    attributeId: String,
    selectedValue: Double?,
    allowedValues: List<Double>,
    displayValueMapper: (Double) -> String,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(text = name)

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // indexOf compares by Double equality, so a null or unlisted value gives -1 and no
            // chip is selected. For example, with [1.0, 2.5], a selected value of 2.5 gives index
            // 1 and 3.0 gives -1.
            val selectedIndex = allowedValues.indexOf(selectedValue)

            // Three or fewer values are laid out inline as chips. Four or more go to
            // SellAllowedValuesView, which receives onShowModalBottomSheet instead of
            // onUpdatedAttribute.
            if (allowedValues.size <= 3) {
                allowedValues.forEachIndexed { index, value ->
                    TGTextChip(
                        text = displayValueMapper(value),
                        selected = index == selectedIndex,
                        onClick = {
                            onUpdatedAttribute(
                                KoruNumberValueInput(
                                    key = attributeId,
                                    value = allowedValues[index],
                                ),
                            )
                        },
                    )
                }
            } else {
                // getOrNull(-1) yields null, so a selected value missing from the list is passed
                // on as no selection rather than an out-of-range lookup.
                SellAllowedValuesView(
                    description = description,
                    attributeId = attributeId,
                    selectedValue = allowedValues.getOrNull(selectedIndex),
                    allowedValues = allowedValues,
                    displayValueMapper = displayValueMapper,
                    onShowModalBottomSheet = onShowModalBottomSheet,
                )
            }
        }
    }
}

@Composable
private fun FreeFormInput(
    name: String,
    placeholder: String?,
    readOnly: Boolean,
    attributeId: String,
    value: Double?,
    validationError: MutableState<ValidationError?>,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String) -> ValidationError?,
) {
    TGInputDefault(
        name = name,
        readOnly = readOnly,
        placeholder = placeholder,
        value = value?.toString() ?: "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        inputState = validationError.value.inputState(),
        status = validationError.value?.message,
        onValueChange = remember(onUpdatedAttribute, attributeId, validationError, validateInput) {
            { value: String ->
                onUpdatedAttribute(
                    KoruNumberValueInput(
                        key = attributeId,
                        value = value.toDoubleOrNull(),
                    ),
                )
                // Runs after the update is sent and receives the attribute id rather than the
                // typed text. A null result clears any shown error.
                validationError.value = validateInput(attributeId)
            }
        },
    )
}
