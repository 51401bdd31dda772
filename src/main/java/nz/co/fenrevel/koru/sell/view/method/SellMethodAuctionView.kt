/*
 * Renders the auction part of a sell-method form: a checkbox that turns auctioning on or off and,
 * when auctionVisible is true, two price inputs for the starting bid and the reserve. State is
 * hoisted, so the caller owns the selected SellMethod and the price strings. Every change flows
 * back through onSellMethodUpdated and onUpdatedAttribute, as a KoruNumberValueInput keyed by an
 * attribute id. Each input keeps its own validation error, which is set either by validateInput
 * after an edit or by a ValidationErrorFocus that also scrolls the field into view.
 */
package nz.co.fenrevel.koru.sell.view.method

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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

/**
 * Holds no state of its own. Whether the inputs show depends on auctionVisible, not on the
 * checkbox, so the caller must keep the two in step. Unchecking the box reports the new SellMethod
 * first and then pushes null for both price attributes.
 */
@Composable
public fun SellMethodAuctionView(
    selectedSellMethod: SellMethod,
    onSellMethodUpdated: (SellMethod) -> Unit,
    startPriceValue: String,
    startPriceLabel: String,
    startPriceInputPlaceholder: String,
    reservePriceValue: String,
    reservePriceLabel: String,
    reservePriceInputPlaceholder: String,
    auctionVisible: Boolean,
    inputStartPadding: Dp,
    validateInput: (String) -> ValidationError?,
    validationErrorFocus: ValidationErrorFocus? = null,
    onUpdatedAttribute: (attribute: KoruAttributeValueInput) -> Unit,
    auctionCheckboxEnabled: Boolean,
    startPriceEnabled: Boolean,
    reservePriceEnabled: Boolean,
    reservePriceId: HardcodedAttributeIds? = HardcodedAttributeIds.AUCTION_RESERVE_PRICE_INITIAL
) {

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // checked mirrors selectedSellMethod.hasAuction(), so the box only changes once the caller
        // applies the SellMethod passed to onSellMethodUpdated.
        TGCheckBox(
            text = TGTitleSubText(mainText = "Run an auction"),
            checked = selectedSellMethod.hasAuction(),
            enabled = auctionCheckboxEnabled,
            onCheckedChange = { updateSelection ->
                val updatedSellMethod = selectedSellMethod.withAuction(updateSelection)

                onSellMethodUpdated(updatedSellMethod)

                // Clear the auction prices when the auction is switched off
                if (!updateSelection) {
                    onUpdatedAttribute(
                        KoruNumberValueInput(
                            HardcodedAttributeIds.STARTING_BID.rawValue,
                            null
                        )
                    )
                    // This clears the attribute the reserve field edits, falling back to
                    // AUCTION_RESERVE_PRICE when reservePriceId is null.
                    onUpdatedAttribute(
                        KoruNumberValueInput(
                            (reservePriceId ?: HardcodedAttributeIds.AUCTION_RESERVE_PRICE).rawValue,
                            null
                        )
                    )
                }
            }
        )
        // Enter and exit are both anchored at the top, so the inputs expand downward below the
        // checkbox and collapse back upward, indented by inputStartPadding.
        AnimatedVisibility(
            modifier = Modifier.padding(
                start = inputStartPadding,
                bottom = 16.dp
            ),
            visible = auctionVisible,
            enter = fadeIn(initialAlpha = 0f) + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut(targetAlpha = 0f) + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SellMethodInputCell(
                    value = startPriceValue,
                    label = startPriceLabel,
                    placeholder = startPriceInputPlaceholder,
                    attributeId = HardcodedAttributeIds.STARTING_BID,
                    selectedSellMethod = selectedSellMethod,
                    onSellMethodUpdated = onSellMethodUpdated,
                    validateInput = validateInput,
                    validationErrorFocus = validationErrorFocus,
                    onUpdatedAttribute = onUpdatedAttribute,
                    enabled = startPriceEnabled
                )
                // The reserve cell edits the attribute named by reservePriceId, which defaults to
                // AUCTION_RESERVE_PRICE_INITIAL, the same id the checkbox clears.
                SellMethodInputCell(
                    value = reservePriceValue,
                    label = reservePriceLabel,
                    placeholder = reservePriceInputPlaceholder,
                    attributeId = reservePriceId!!,
                    selectedSellMethod = selectedSellMethod,
                    onSellMethodUpdated = onSellMethodUpdated,
                    validateInput = validateInput,
                    validationErrorFocus = validationErrorFocus,
                    onUpdatedAttribute = onUpdatedAttribute,
                    enabled = reservePriceEnabled
                )
            }
        }
    }
}

/**
 * A single price field bound to one attribute id. It uses a decimal keyboard by default, shows its
 * text through PriceVisualTransformation and reports each edit as a number. Its error caption
 * comes from local state rather than from a parameter.
 */
@Composable
private fun SellMethodInputCell(
    value: String,
    label: String,
    placeholder: String,
    attributeId: HardcodedAttributeIds,
    selectedSellMethod: SellMethod,
    onSellMethodUpdated: (SellMethod) -> Unit,
    validateInput: (String) -> ValidationError?,
    validationErrorFocus: ValidationErrorFocus?,
    onUpdatedAttribute: (attribute: KoruAttributeValueInput) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    enabled: Boolean
) {
    // Remembered per cell across recompositions. It stays null until an edit is validated or a
    // focus request targets this attribute, and a null error maps to the field's normal input
    // state.
    val validationErrorState = remember { mutableStateOf<ValidationError?>(null) }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspending call. Launching it in this composition-bound scope lets the
    // effect block carry on without waiting for the scroll to finish.
    val coroutineScope = rememberCoroutineScope()

    // Scroll this field into view when a validation error targets it
    if (validationErrorFocus != null && validationErrorFocus.shouldFocusOnAttribute(
            attributeId.rawValue
        )
    ) {
        // Keyed on the focus, so the value is pushed, the error set and the scroll run once per
        // focus request, not on every recomposition.
        LaunchedEffect(validationErrorFocus) {
            // Text that does not parse as a number is pushed as null.
            onUpdatedAttribute(
                KoruNumberValueInput(
                    attributeId.rawValue,
                    value.toDoubleOrNull()
                )
            )
            // Takes the error carried by the focus request, so the caption shows even though the
            // user has not edited this field.
            validationErrorState.value = validationErrorFocus.validationError
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }

    // The message and the styling both come from the same state: the message becomes the caption
    // under the field, and inputState() picks the field's error styling.
    val validationErrorString: String? = validationErrorState.value?.message
    val inputState = validationErrorState.value.inputState()

    // The bringIntoViewRequester modifier ties the scroll request in the effect to this field.
    // focusable and clickable both follow enabled.
    TGInputCompact(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .focusable(enabled)
            .clickable(
                enabled = enabled,
                onClick = {}
            ),
        inputState = inputState,
        value = value,
        onValueChange = { newValue ->
            if (newValue.isNotBlank()) {
                // Typing any non-blank text turns auctioning on, so entering a price is enough to
                // select an auction, but clearing the field does not turn it off. For example,
                // "12.5" pushes 12.5 and sets the auction, while "abc" still sets the auction but
                // pushes null. After the attribute is pushed, validateInput is called with the
                // attribute id rather than the typed text, and its result replaces the cell's
                // error, so a passing check clears the caption.
                val updatedSellMethod = selectedSellMethod.withAuction(true)
                onSellMethodUpdated(updatedSellMethod)
            }

            val attributeRawValue = attributeId.rawValue
            onUpdatedAttribute(
                KoruNumberValueInput(
                    attributeRawValue,
                    newValue.toDoubleOrNull()
                )
            )

            validationErrorState.value = validateInput(attributeRawValue)
        },
        label = label,
        placeholder = placeholder,
        visualTransformation = PriceVisualTransformation(),
        keyboardOptions = keyboardOptions,
        maxLines = 1,
        caption = validationErrorString
    )
}
