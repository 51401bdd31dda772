/*
 * Renders the sale-method choices as checkboxes, with price inputs under each one. An option is
 * looked up in methodOptions by its SellMethod key and drawn only when it is found and available.
 * Its checked state comes from whether selectedMethods contains it. Price inputs go through
 * KoruSDUIMethodPriceComponentView, which maps a NumberInputModel onto KoruSDUINumberView. The
 * views keep no state and report every change through callbacks, so the caller must pass back
 * updated lists and models for the UI to change.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sdui.components.MethodSelectionModel.MethodSelectionOption
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.model.TGTitleSubText

/**
 * Auction fields come first, then buy-now fields; each price input appears only when its model is
 * non-null.
 */
@Composable
fun KoruSDUIMethodSelectView(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    selectedMethods: List<MethodSelectionOption>,
    methodOptions: List<MethodSelectionOption>,
    onAuctionSelectionChanged: (Boolean) -> Unit,
    onStartPriceChanged: (Double) -> Unit,
    onReservePriceChanged: (Double) -> Unit,
    onBuyNowPriceChanged: (Double) -> Unit,
    onBuyNowSelectionChanged: (Boolean) -> Unit,
    buyNowModel: NumberInputModel? = null,
    startPriceModel: NumberInputModel? = null,
    reservePriceModel: NumberInputModel? = null
) {
    Column(modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // AUCTION option
        val auctionOption = methodOptions.firstOrNull { it.id == SellMethod.AUCTION.key }
        // The start and reserve inputs sit inside this check, so they are hidden whenever the
        // auction option is missing or unavailable, even if their models are passed.
        if (auctionOption != null && auctionOption.isAvailable) {
            // Checked state relies on the option's equals, so selectedMethods must hold an option
            // equal to the one found in methodOptions.
            TGCheckBox(TGTitleSubText(auctionOption.label),
                    checked = selectedMethods.contains(auctionOption),
                    onCheckedChange = onAuctionSelectionChanged)

            // Start Price
            startPriceModel?.let { model ->
                KoruSDUIMethodPriceComponentView(
                    model = model,
                    onValueChanged = onStartPriceChanged
                )
            }

            // Reserve Price
            reservePriceModel?.let { model ->
                KoruSDUIMethodPriceComponentView(
                    model = model,
                    onValueChanged = onReservePriceChanged
                )
            }
        }

        // BUY NOW option
        val buyNowOption = methodOptions.firstOrNull { it.id == SellMethod.BUYNOW.key }
        // The buy-now price input follows the same rule and stays hidden unless this option is
        // present and available.
        if (buyNowOption != null && buyNowOption.isAvailable) {
            TGCheckBox(TGTitleSubText(buyNowOption.label),
                    checked = selectedMethods.contains(buyNowOption),
                    onCheckedChange = onBuyNowSelectionChanged)

            // Buy Now Price
            buyNowModel?.let { model ->
                KoruSDUIMethodPriceComponentView(
                    model = model,
                    onValueChanged = onBuyNowPriceChanged
                )
            }
        }
    }
}

@Composable
fun KoruSDUIMethodPriceComponentView(
    modifier: Modifier = Modifier,
    model: NumberInputModel,
    onValueChanged: (Double) -> Unit
) {
    // A null model value gives null text rather than the string "null", and an error shows only
    // its userMessage.
    KoruSDUINumberView(
            modifier = modifier,
            label = model.label,
            value = model.value?.toString(),
            tooltip = model.tooltip,
            onValueChanged = onValueChanged,
            placeholder = model.placeholder,
            precision = model.precision,
            isCurrency = model.isCurrency,
            currencySymbol = model.currencySymbol,
            error = model.error?.userMessage
    )
}
