/*
 * Renders a product's buy-now block in Jetpack Compose from a BuyNowSectionState. An optional
 * discount badge sits on top, then a row splits its width 11 to 9 between the price details and
 * the action buttons. BuyNowSection reads the state and passes each optional part to a smaller
 * composable only when that part is non-null, so a missing field removes its row. BuyNowPriceRow
 * puts the current price beside the struck-through earlier price, and PercentagePriceDiscount
 * draws the badge. Clicks are not handled here; they go back to the caller through the two
 * lambdas.
 */
package nz.co.fenrevel.torvinex.buynow

import androidx.appcompat.R.attr
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.bid.AfterPay
import nz.co.fenrevel.torvinex.bid.Price
import nz.torvinex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.Res
import nz.norbenex.compose.theme.TangramTheme

/**
 * Keeps no state of its own, so what it shows comes entirely from the BuyNowSectionState the
 * caller passes in.
 */
@Composable
fun BuyNowSection (
    modifier: Modifier = Modifier,
    buyNowSectionState: BuyNowSectionState,
    onBuyNowClicked: () -> Unit,
    onAddToCartClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Discount
        buyNowSectionState.discountTag?.let {
            PercentagePriceDiscount(discount = it)
        }

        // The 16 dp padding applies only to this row, so the discount badge above sits flush with
        // the outer column's edge.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights 11 and 9 share the padded row's width, giving the prices 55% and the buttons
            // 45%. When showActions is false there is no button column, and this column takes the
            // whole width because it is the only weighted child.
            Column(
                modifier = Modifier.weight(11f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Prices Row
                BuyNowPriceRow(state = buyNowSectionState)


                // Service Fees
                buyNowSectionState.serviceFees?.let {
                    TGCaption(it)
                }

                // A null quantity skips both captions. A quantity of zero skips them too, so the
                // per-item note and the stock count appear only for a nonzero amount.
                buyNowSectionState.quantity?.let {
                    if (it != 0) {
                        TGCaption(stringResource(R.string.buy_now_section_per_item))
                        val quantityColor = if (it == 0) {
                            Res.colorAttribute(attr.colorError)
                        } else {
                            TangramTheme.colors.TGtextSecondary
                        }
                        // The quantity is passed as the format argument of the string resource.
                        TGCaption(
                            text = stringResource(
                                R.string.buy_now_section_quantity_available,
                                buyNowSectionState.quantity
                            ),
                            color = quantityColor
                        )
                    }
                }


                // After Pay informations
                buyNowSectionState.afterPay?.let {
                    AfterPay(state = it)
                }
            }

            if (buyNowSectionState.showActions) {

                Column(
                    modifier = Modifier.weight(9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The order of these checks matters. When isGift and outOfStock are both true,
                    // the gift title wins, yet the button is still disabled because enabled reads
                    // outOfStock alone.
                    val buyNowTitle = when {
                        buyNowSectionState.isGift -> stringResource(R.string.buy_now_section_gift_now)
                        buyNowSectionState.outOfStock -> stringResource(R.string.buy_now_section_out_of_stock)
                        else -> stringResource(R.string.buy_now_section_buy_now)
                    }
                    // The test tag lets UI tests find this button apart from the add-to-cart
                    // button, which has its own tag.
                    TGButtonPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("BuyButton"),
                        text = buyNowTitle,
                        enabled = !buyNowSectionState.outOfStock,
                        onClick = onBuyNowClicked
                    )

                    // This button appears only when both showActions and showAddToCartButton are
                    // true.
                    if (buyNowSectionState.showAddToCartButton) {
                        TGButtonDefault(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("AddToCartButton"),
                            text = stringResource(R.string.buy_now_section_add_to_cart),
                            onClick = onAddToCartClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the discount text exactly as the caller formats it, in white on the danger color, with 6
 * dp of horizontal and 4 dp of vertical padding.
 */
@Composable
fun PercentagePriceDiscount(modifier: Modifier = Modifier, discount: String) {
    Box(
        modifier = modifier
            .background(TangramTheme.colors.TGDanger),
        contentAlignment = Alignment.TopStart
    ) {
        TGCaption(
            discount,
            modifier = Modifier.padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
            color = Color.White,
        )
    }
}

@Composable
private fun BuyNowPriceRow(
    modifier: Modifier = Modifier,
    state: BuyNowSectionState
) {
    // IntrinsicSize.Min gives the row a fixed height taken from its children's minimum intrinsic
    // heights. That fixed height is what lets the second column's fillMaxHeight and bottom
    // arrangement work instead of stretching without bound.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Both columns use alignBy(LastBaseline), so the last text baseline here lines up with the
        // earlier-price caption and the smaller struck-through text sits on the same line as the
        // price.
        Column(
            modifier = Modifier.alignBy(LastBaseline),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // "Buy Now" label
            TGCaption(stringResource(R.string.buy_now_section_buy_now))

            // Buy now price
            Price(price = state.buyNowPrice)
        }

        // Bottom arrangement and a 4 dp bottom padding keep the earlier-price caption at the foot
        // of the row; without a wasPrice this column stays empty.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .alignBy(LastBaseline)
                .padding(start = 4.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Was price
            state.wasPrice?.let {
                // The line-through and the danger color mark this as the earlier price.
                TGCaption(it, textDecoration = TextDecoration.LineThrough, color = TangramTheme.colors.TGDanger)
            }
        }
    }
}
