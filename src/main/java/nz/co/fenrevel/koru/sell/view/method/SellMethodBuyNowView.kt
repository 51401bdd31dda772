/*
 * Shows a checkbox that turns Buy Now on or off for the selling method, with a price field below
 * it that animates in and out. The caller owns the price text and the sell method, and this view
 * reports changes through onSellMethodUpdated and onUpdatedAttribute. It keeps only the error it
 * displays as local state. That error is set by validateInput after each edit, copied from a
 * ValidationErrorFocus aimed at this attribute, and cleared when the box is unchecked.
 */
package nz.co.fenrevel.koru.sell.view.method

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.inputState
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.textfields.TGInputCompact

@Composable
fun SellMethodBuyNowView(
    selectedSellMethod: SellMethod,
    onSellMethodUpdated: (SellMethod) -> Unit,
    isBuyNowPriceVisible: Boolean,
    startPadding: Dp,
    buyNowPriceValue: String,
    buyNowPriceLabel: String,
    buyNowPriceInputPlaceholder: String,
    validateInput: (String) -> ValidationError,
    focus: ValidationErrorFocus? = null,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    isCheckboxEnabled: Boolean,
    isBuyNowPriceInputEnabled: Boolean,
) {
    val attributeId = HardcodedAttributeIds.BUY_NOW_PRICE.rawValue
    // Starts as null, so no error shows until an edit or a focus request sets one.
    var errorMessage by remember { mutableStateOf<ValidationError?>(null) }
    // One remembered instance is both attached to the field's modifier and asked to scroll by the
    // focus effect, so both must refer to the same object.
    val inputRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // No effect is launched unless a focus exists and targets the Buy Now attribute id.
    if (focus != null && focus.shouldFocusOnAttribute(attributeId)) {
        // Keyed on the focus, so the price is reported, the error set and the scroll started once
        // per focus request. A blank or unparseable price is reported as null, as typing does.
        LaunchedEffect(focus) {
            onUpdatedAttribute(KoruNumberValueInput(attributeId, buyNowPriceValue.toDoubleOrNull()))
            errorMessage = focus.validationError
            // The scroll runs in the scope tied to this view rather than to the effect, so it is
            // cancelled only when the view leaves composition.
            coroutineScope.launch {
                inputRequester.bringIntoView()
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp), // Space between items
        horizontalAlignment = Alignment.Start,
    ) {
        // The checked state comes from the caller's sell method, so the box changes only after the
        // caller applies the update.
        TGCheckBox(
            text = TGTitleSubText("Set a Buy Now price"),
            checked = selectedSellMethod.hasBuyNow(),
            enabled = isCheckboxEnabled,
            onCheckedChange = { checked ->
                onSellMethodUpdated(selectedSellMethod.withBuyNow(checked))
                if (!checked) {
                    // Unchecking stores a null price and drops the shown error, so an old error is
                    // not shown if the box is checked again.
                    onUpdatedAttribute(KoruNumberValueInput(attributeId, null))
                    errorMessage = null
                }
            },
        )
        // The caller decides visibility, separately from the checkbox state passed in here.
        AnimatedVisibility(
            visible = isBuyNowPriceVisible,
            modifier = Modifier
                .padding(start = startPadding, bottom = 16.dp),
        ) {
            // When input is disabled, both focusable and clickable are turned off, and the
            // clickable handler itself does nothing.
            TGInputCompact(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester = inputRequester)
                    .focusable(enabled = isBuyNowPriceInputEnabled)
                    .clickable(enabled = isBuyNowPriceInputEnabled) { },
                state = errorMessage.inputState(),
                value = buyNowPriceValue,
                label = buyNowPriceLabel,
                placeHolder = buyNowPriceInputPlaceholder,
                error = errorMessage?.message,
                onValueChange = {
                    if (it.isNotBlank()) {
                        // Typing a non-blank price such as "12.5" turns Buy Now on and stores
                        // 12.5. Clearing the field never turns Buy Now off.
                        onSellMethodUpdated(selectedSellMethod.withBuyNow(true))
                    }
                    onUpdatedAttribute(KoruNumberValueInput(attributeId, it.toDoubleOrNull()))
                    errorMessage = validateInput.invoke(attributeId)
                },
                visualTransformation = PriceVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                enabled = isBuyNowPriceInputEnabled,
            )
        }
    }
}
