/*
 * Renders the editor for one integer attribute. It shows a card with a radio group when there are
 * allowed values, and a numeric text field when there are none. Each change is reported through
 * onUpdatedAttribute as a KoruIntegerValueInput keyed by attributeId. The caller owns the value
 * and passes it back as selectedValue. The validation error lives in local state and is set either
 * by validateInput after a text edit or by a matching focus request. The same
 * BringIntoViewRequester is attached to whichever branch renders, so a focus request scrolls that
 * branch into view.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruIntegerValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.cells.TGCellHeadingLarge
import nz.norbenex.compose.choices.TGRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.textfields.TGInputDefault

@Composable
public fun SellIntegerOptionView(
    isEnabled: Boolean,
    name: String,
    description: String,
    placeholder: String,
    attributeId: String,
    allowedValues: List<Long>,
    displayValueMapper: (Long) -> String,
    selectedValue: Long?,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (attributeId: String) -> ValidationError?,
    focus: ValidationErrorFocus? = null,
) {
    // Remembered across recompositions and starts as null, so no error shows until an edit or a
    // focus request sets one.
    val validationError = remember { mutableStateOf<ValidationError?>(null) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Show the focused error on this attribute and scroll it into view
    if (focus?.shouldFocusOnAttribute(attributeId) == true) {
        // Keyed on the focus, so the value is re-sent, the error set and the scroll launched once
        // per focus request, not on every recomposition.
        LaunchedEffect(focus) {
            // Re-sends the current selectedValue for this attribute before the error from the
            // focus request is stored.
            onUpdatedAttribute(
                KoruIntegerValueInput(key = attributeId, value = selectedValue),
            )
            validationError.value = focus.validationError
            // Launched in the composition's scope rather than the effect's own coroutine, so a
            // later change of focus, which cancels the effect, does not cancel this scroll.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    // An empty allowedValues list selects the free-entry text field instead of the radio group.
    if (allowedValues.isNotEmpty()) {
        TGCard(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .padding(8.dp)
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGCellHeadingLarge(title = name, subTitle = description)
                // indexOf gives -1 when selectedValue is null or not listed. For example,
                // allowedValues [10, 20] with a selected value of 30 gives -1, which matches no
                // entry.
                val selectedIndex = allowedValues.indexOf(selectedValue)
                TGRadioButtonGroup(
                    enabled = isEnabled,
                    titleSubTexts = allowedValues.map {
                        // Labels keep the order of allowedValues, so the index passed to
                        // onSelected maps straight back through getOrNull; an out-of-range index
                        // sends null.
                        TGTitleSubText(displayValueMapper(it))
                    },
                    selectedIndex = selectedIndex,
                    onSelected = {
                        onUpdatedAttribute(
                            KoruIntegerValueInput(
                                key = attributeId,
                                value = allowedValues.getOrNull(it),
                            ),
                        )
                    },
                )
            }
        }
    } else {
        // Each edit is parsed with toLongOrNull, so "42" sends 42 and "", "4a" or a value beyond
        // Long range sends null. validateInput runs only after the update has been sent. The shown
        // text comes from selectedValue, so a null value displays as an empty field.
        TGInputDefault(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester),
            state = validationError.value.inputState(),
            placeholder = placeholder,
            onValueChange = {
                onUpdatedAttribute(
                    KoruIntegerValueInput(
                        key = attributeId,
                        value = it.toLongOrNull(),
                    ),
                )
                validationError.value = validateInput(attributeId)
            },
            enabled = isEnabled,
            label = name,
            info = description,
            errorText = validationError.value?.message,
            value = selectedValue?.toString() ?: "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
