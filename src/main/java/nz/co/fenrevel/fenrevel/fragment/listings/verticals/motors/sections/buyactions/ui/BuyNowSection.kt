/*
 * Renders the buy-now block of a listing as Compose UI: an optional percent-off badge, a price
 * column with quantity and Afterpay details, and a button column. Every visible part is driven by
 * fields of BuyNowSectionState. Both button handlers check the state's flags in the same order: a
 * restricted category opens a dialog, a closed listing shows a toast, and otherwise the click goes
 * to BuyActionsClickListener. BuyNowSection holds the only local state, a saveable showDialog flag
 * that both buttons write and that is handed to RestrictedListingDialog. BuyNowPriceRow and
 * DiscountedPriceInfo both read dealInfo: the first labels the price and strikes through the old
 * price, and the second offers a link that builds WhyPayViewProps for whyPayClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayViewProps
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyNowSectionState
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil
import nz.co.fenrevel.wrapper.model.DealInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.Res
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

@Composable
fun BuyNowSection(
    modifier: Modifier = Modifier,
    listing: Listing,
    clickListener: BuyActionsClickListener,
    buyNowSectionState: BuyNowSectionState,
    shouldShowDivider: Boolean = false
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Saved with rememberSaveable, so an open restricted-listing dialog stays open across
    // configuration changes; either button sets it to true.
    val showDialog = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // formatPercentageOff returns a nullable string, and the sale badge is drawn only when it
        // is non-null.
        val percentOff = ListingDisplayUtil.formatPercentageOff(context, listing)
        percentOff?.let {
            PercentagePriceDiscount(discount = it)
        }

        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weights 11 and 9 split the row's width 55/45 between price and buttons; for
            // example, 400dp of width gives 220dp to this column and 180dp to the buttons.
            Column(
                modifier = Modifier.weight(11f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BuyNowPriceRow(state = buyNowSectionState)
                // availableToBuy is the format argument for the quantity caption, and both
                // captions are skipped when it is null.
                buyNowSectionState.availableToBuy?.let {
                    TGCaption(
                        modifier = Modifier,
                        text = stringResource(R.string.per_item)
                    )
                    // The quantity caption turns to the error colour only when quantityRemaining
                    // is exactly 0, which is a separate field from availableToBuy.
                    TGCaption(
                        modifier = Modifier,
                        text = stringResource(R.string.quantity_available, it),
                        colour = if (buyNowSectionState.quantityRemaining == 0) {
                            Res.colorAttribute(R.attr.colorError)
                        } else {
                            TangramTheme.colors.TGtextSecondary
                        }
                    )
                }
                // Afterpay needs both the eligibility flag and non-null payment details; it is
                // priced on buyNowPrice.
                if (buyNowSectionState.isEligibleForBuyNowAfterpay) {
                    buyNowSectionState.deferredPaymentDetails?.let { deferredPaymentDetails ->
                        AfterPay(
                            deferredPaymentDetails = deferredPaymentDetails,
                            price = buyNowSectionState.buyNowPrice
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.weight(9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("BuyButton"),
                    text = when {
                        // isGift is checked before outOfStock, so an out-of-stock gift listing
                        // still reads "gift now". The button is still disabled, because enabled
                        // depends only on outOfStock.
                        buyNowSectionState.isGift -> {
                            stringResource(R.string.gift_now)
                        }

                        buyNowSectionState.outOfStock -> {
                            stringResource(R.string.out_of_stock)
                        }

                        else -> {
                            stringResource(R.string.buy_now)
                        }
                    },
                    enabled = !buyNowSectionState.outOfStock,
                    onClick = {
                        when {
                            // The order matters here: a restricted category wins over a closed
                            // listing, and the listener is reached only when neither flag is set.
                            buyNowSectionState.isRestrictedCategory -> {
                                showDialog.value = true
                            }

                            buyNowSectionState.isListingClosed -> {
                                // Launched in the remembered composition scope, so the toast is
                                // dropped if the section leaves composition before the coroutine
                                // runs.
                                scope.launch {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.listing_expired_full),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            else -> {
                                clickListener.buyNowClicked(listing)
                            }
                        }
                    }
                )

                // The add-to-cart button appears only when the flag is set, and its handler
                // repeats the buy button's checks in the same order.
                if (buyNowSectionState.showAddToCartButton) {
                    TGButtonDefault(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("AddToCartButton"),
                        text = stringResource(R.string.add_to_cart),
                        onClick = {
                            when {
                                // This handler keeps the same restricted-then-closed order as the
                                // buy button, so both buttons behave the same except for the final
                                // listener call.
                                buyNowSectionState.isRestrictedCategory -> {
                                    showDialog.value = true
                                }

                                buyNowSectionState.isListingClosed -> {
                                    scope.launch {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.listing_expired_full),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                else -> {
                                    clickListener.addToCartClicked(listing)
                                }
                            }
                        }
                    )
                }
            }
        }

        // When dealInfo is present, the why-pay row is placed below the price and buttons, using
        // the same buyNowPrice that the price row shows.
        buyNowSectionState.dealInfo?.let { dealInfo ->
            DiscountedPriceInfo(
                buyNowPrice = buyNowSectionState.buyNowPrice,
                dealInfo = dealInfo,
                priceInfoClicked = { clickListener.whyPayClicked(it) },
            )
        }
    }

    // Composed outside the Column, so the dialog is a sibling of the section and is not laid out
    // inside it. It is driven only by the shared flag.
    if (showDialog.value) RestrictedListingDialog(showDialog)

    // The divider also sits outside the Column and follows the whole section, dialog included.
    if (shouldShowDivider) {
        TGDivider()
    }
}

/**
 * Shows the discount text as a white caption on the sale colour, padded 6dp on the sides and 4dp
 * top and bottom; the caller's modifier applies to the coloured box.
 */
@Composable
fun PercentagePriceDiscount(
    modifier: Modifier = Modifier,
    discount: String
) {
    Box(
        modifier = modifier.background(color = colorResource(id = R.color.sale)),
        contentAlignment = Alignment.TopStart
    ) {
        TGCaption(
            modifier = Modifier.padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
            text = discount,
            colour = Color.White,
        )
    }
}


/**
 * The row's height is set to IntrinsicSize.Min so the right column's fillMaxHeight matches the
 * left column's height. That lets Arrangement.Bottom push the label and old price down, and both
 * columns align on their last baselines.
 */
@Composable
private fun BuyNowPriceRow(
    state: BuyNowSectionState
) {

    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.alignBy(LastBaseline),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGCaption(
                modifier = Modifier,
                text = stringResource(R.string.buy_now),
            )
            // The price is formatted with CurrencyFormatter before it reaches Price, so Price
            // receives text rather than a number.
            Price(
                price = CurrencyFormatter.format(state.buyNowPrice)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .alignBy(LastBaseline)
                .padding(start = 4.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            val dealInfo = state.dealInfo
            // The why-pay label is shown only when a deal exists; otherwise this column holds at
            // most the struck-through price.
            if (dealInfo != null) {
                TGBodyCompact(
                    modifier = Modifier,
                    text = dealInfo.whyPayLabel,
                )
            }

            // A wasPrice of zero or below hides the old price entirely. When it is positive and a
            // deal exists, the formatted value is wrapped in the listing_other_price string;
            // without a deal it is shown bare.
            if (state.wasPrice > 0) {
                TGCaption(
                    text = if (dealInfo != null) {
                        stringResource(R.string.listing_other_price, state.wasPriceFormatted)
                    } else {
                        state.wasPriceFormatted
                    },
                    style = TextDecoration.LineThrough,
                    colour = colorResource(id = R.color.sale)
                )
            }
        }
    }
}

/**
 * Lays out a full-width row: the question caption takes all leftover width through weight(1f), and
 * the link caption keeps its natural width at the end.
 */
@Composable
fun DiscountedPriceInfo(
    modifier: Modifier = Modifier,
    buyNowPrice: Double,
    dealInfo: DealInfo,
    priceInfoClicked: (WhyPayViewProps) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 15.dp, end = 16.dp, bottom = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        TGCaption(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.why_pay_question_formatted),
        )

        TGCaption(
            modifier = Modifier.clickable {
                // The props are built only when the link is clicked, from this dealInfo and
                // buyNowPrice through generateWhyPayViewProps, and then passed to
                // priceInfoClicked.
                priceInfoClicked(
                    BuyNowSectionState.generateWhyPayViewProps(
                        dealInfo,
                        buyNowPrice
                    )
                )
            },
            text = stringResource(R.string.why_pay_description_link)
        )
    }
}
