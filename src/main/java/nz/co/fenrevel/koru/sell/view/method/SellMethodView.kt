package nz.co.fenrevel.koru.sell.view.method

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnTaxonomy
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues

/**
 * A composable that allows a seller to select a method of sale and provide prices for the selected
 * method.
 * @param selectedMethod The default selected sell method.
 * @param startPriceValue The current auction start price value.
 * @param startPriceLabel The auction start price attribute name for the UI.
 * @param startPriceInputPlaceholder The auction start price placeholder for the text input.
 * @param reservePriceValue The current auction reserve price value.
 * @param reservePriceLabel The auction reserve price attribute name for the UI.
 * @param reservePriceInputPlaceholder The auction reserve price placeholder for the text input.
 * @param ids The attribute ids used for the auction prices.
 * @param buyNowPriceValue The current buy now price value.
 * @param buyNowPriceLabel The buy now price label for the UI.
 * @param buyNowPriceInputPlaceholder The buy now price placeholder for the text input.
 * @param onSelectedSellMethod A lambda that is triggered when the user selects a method of sale.
 * @param onUpdatedAttribute A lambda that is triggered when an attribute price value is modified.
 * @param validateInput A lambda used to validate price input values given the user input.
 * @param focus The requested focus for validation errors.
 * @param enabled Indicates whether the input in the UI should be enabled or not.
 * @param readOnly Indicates whether the input in the UI should be read only or not.
 * @param showAuctionErrors Indicates whether any auction errors should be shown for the price
 * inputs.
 * @param showBuyNowErrors Indicates whether any buy now errors should be shown for the price input.
 */
@Composable
fun SellMethodView(
    selectedMethod: SellMethod,
    startPriceValue: String,
    startPriceLabel: String,
    startPriceInputPlaceholder: String,
    reservePriceValue: String,
    reservePriceLabel: String,
    reservePriceInputPlaceholder: String,
    ids: HardcodedAttributeIds? = HardcodedAttributeIds.AUCTION_RESERVE_PRICE_INITIAL,
    buyNowPriceValue: String,
    buyNowPriceLabel: String,
    buyNowPriceInputPlaceholder: String,
    onSelectedSellMethod: (SellMethod) -> Unit,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String) -> ValidationError,
    focus: ValidationErrorFocus? = null,
    enabled: Boolean,
    readOnly: Boolean,
    showAuctionErrors: Boolean,
    showBuyNowErrors: Boolean
) {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // Scrolls this view into view only when the validation focus names the method taxonomy. The
    // effect is keyed on Unit, so it runs once per entry into this branch; a later change to focus
    // does not scroll again unless the condition first turns false and then true.
    if (focus?.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.METHOD.rawValue) == true) {
        // LaunchedEffect already runs in a coroutine and would be cancelled if this branch left
        // composition. The nested scope.launch runs in the composable's remembered scope instead,
        // so the scroll is tied to the view's lifetime, not to the effect.
        LaunchedEffect(Unit) {
            scope.launch {
                requester.bringIntoView()
            }
        }
    }

    // One height is shared by both cells and their inner views, so the auction and buy now rows
    // keep the same minimum height.
    val cellHeight = 60.dp
    // The requester must be attached to this Column's modifier for bringIntoView to have a target;
    // without it the scroll request does nothing.
    Column(
        modifier =
            Modifier
                .bringIntoViewRequester(bringIntoViewRequester = requester)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selection is seeded once from selectedMethod and kept locally. Later changes to the
        // selectedMethod parameter are ignored, so the caller cannot reset the choice by passing a
        // new value.
        val (selectedMethodState, setSelectedMethodState) = remember { mutableStateOf(selectedMethod) }
        // These flags come from the initial selection. They are kept in step afterwards only by
        // onSelectedMethod, so any other way of changing selectedMethodState would leave them
        // stale.
        var hasAuction: Boolean by remember { mutableStateOf(selectedMethodState.hasAuction()) }
        var hasBuyNow: Boolean by remember { mutableStateOf(selectedMethodState.hasBuyNow()) }

        // Shared by both cells so that choosing in either one updates the single selection and
        // both flags.
        val onSelectedMethod: (SellMethod) -> Unit =
            { newSellMethod: SellMethod ->
                if (enabled && selectedMethodState != newSellMethod) {
                    // When input is disabled, or the user picks the method already selected,
                    // nothing happens. The caller is therefore notified only of real changes made
                    // while enabled.
                    setSelectedMethodState(newSellMethod)
                    // Local state is updated before the callback, so the UI does not wait on the
                    // caller to show the new choice.
                    onSelectedSellMethod(newSellMethod)

                    // Both flags are recomputed from the new method, which lets a method turn
                    // auction and buy now on or off together.
                    hasAuction = newSellMethod.hasAuction()
                    hasBuyNow = newSellMethod.hasBuyNow()
                }
            }

        // auction prices
        TGCell(content = {
                SellMethodAuctionView(
                    selectedMethod = selectedMethodState,
                    onSelectedMethod = onSelectedMethod,
                    startPriceValue = startPriceValue,
                    startPriceLabel = startPriceLabel,
                    startPriceInputPlaceholder = startPriceInputPlaceholder,
                    reservePriceValue = reservePriceValue,
                    reservePriceLabel = reservePriceLabel,
                    reservePriceInputPlaceholder = reservePriceInputPlaceholder,
                    hasAuction = hasAuction,
                    auctionMinHeight = cellHeight,
                    validateInput = validateInput,
                    focus = focus,
                    onUpdatedAttribute = onUpdatedAttribute,
                    enabled = enabled,
                    readOnly = readOnly,
                    showErrors = showAuctionErrors,
                    ids = ids
                )
            },
            verticalPadding = TGCellPaddingValues.None,
            showDivider = false,
            minHeight = cellHeight
        )

        // buy now price
        TGCell(content = {
                SellMethodBuyNowView(
                    selectedMethod = selectedMethodState,
                    onSelectedMethod = onSelectedMethod,
                    hasBuyNow = hasBuyNow,
                    buyNowMinHeight = cellHeight,
                    buyNowPriceValue = buyNowPriceValue,
                    buyNowPriceLabel = buyNowPriceLabel,
                    buyNowPriceInputPlaceholder = buyNowPriceInputPlaceholder,
                    validateInput = validateInput,
                    focus = focus,
                    onUpdatedAttribute = onUpdatedAttribute,
                    enabled = enabled,
                    showErrors = showBuyNowErrors
                )
            },
            verticalPadding = TGCellPaddingValues.None,
            showDivider = false,
            minHeight = cellHeight
        )
    }
}
