/*
 * Renders a single-choice attribute as a labelled row of chips, one per allowed value, for the
 * sell flow. Tapping an enabled chip reports the raw value through onUpdatedAttribute and then
 * runs validateInput, keeping the resulting error in local state that drives a caption below the
 * chips. A validation-focus list passed in from outside sets the first error shown and, when this
 * attribute has the list's first failure, scrolls the whole block into view.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellChipsOptionView(
    modifier: Modifier = Modifier,
    name: String,
    selectedValue: String?,
    enabled: Boolean,
    attributeId: String,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validationFocus: List<ValidationErrorFocus> = emptyList(),
    allowedValues: List<String>,
    valuesToDisplayMapping: (String) -> String,
    validateInput: (String) -> ValidationError?,
    paddingValues: TGCellPaddingValues,
) {
    // Both requesters are remembered so the same instances stay attached to the modifier chain
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Picks the first focus entry that targets this attributeId, or null if none does.
    val validationFailure = validationFocus.firstOrNull { it.shouldFocusOnAttribute(attributeId) }
    // Unkeyed remember takes validationFailure only on first composition, so later changes to
    // validationFocus do not reset the error; only chip taps update it.
    val validationState = remember { mutableStateOf(validationFailure?.validationError) }

    // Only scroll into view when this attribute holds the first validation failure
    if (validationFailure == validationFocus.firstOrNull() && validationFailure != null &&
        validationFailure.shouldFocusOnAttribute(attributeId)
    ) {
        // The Unit key runs this once while the branch stays in composition, and bringIntoView is
        // a suspend call, so it runs in a coroutine.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    // indexOf gives -1 for a null or unknown selectedValue, so no chip is selected; with values
    // [A, B] and selectedValue B it gives 1.
    val selectedItemIndex = allowedValues.indexOf(selectedValue)
    // Both requesters sit on the Column itself, so bringing it into view shows the header, chips
    // and caption together.
    val composable =
        modifier
            .padding(paddingValues.contentPadding)
            .clickable(enabled = enabled) { }
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .bringIntoViewRequester(bringIntoViewRequester)
            .focusable(enabled = enabled)
    Column(
        modifier = composable,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank name omits the header.
        if (name.isNotBlank()) {
            TGHeader3(text = name)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            allowedValues.forEachIndexed { index, item ->
                TGChip(
                    text = valuesToDisplayMapping(item),
                    modifier = if (enabled) Modifier else Modifier.alpha(0.36f),
                    selected = index == selectedItemIndex,
                    onClick =
                        if (enabled) {
                            {
                                // The raw allowed value is sent, not its display text from
                                // valuesToDisplayMapping.
                                onUpdatedAttribute(
                                    KoruStringValueInput(
                                        attributeId,
                                        allowedValues[index],
                                    ),
                                )
                                // The result replaces the stored error, so a null result removes
                                // the caption.
                                validationState.value = validateInput(attributeId)
                            }
                        } else {
                            null
                        },
                )
            }
        }

        // Reading through the delegate makes the caption recompose when validationState changes.
        val validationError by validationState

        // The caption appears only when there is an error with a non-null message.
        validationError?.message?.let {
            TGCaption(it, color = TangramTheme.colors.TGvalidationFail)
        }
    }
}
