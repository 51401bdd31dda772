/*
 * Builds the product summary card for a product details screen in Compose. It stacks a price with
 * a buy button, an optional Afterpay row, a shipping row, one tappable row per option, a seller
 * section and a prompt to pick from other sellers. ProductCard is the entry point: it reads its
 * view-state inputs and passes each piece to the smaller section composables below, none of which
 * keeps state of its own. Every user action leaves through the lambdas given to ProductCard, so
 * the caller decides what buying, option picking and seller navigation do. When the item state is
 * null, only the option rows and the other-sellers prompt can appear.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.InventoryItemViewState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OptionsViewState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.TangramTheme

/**
 * Sections are laid out in a fixed top-to-bottom order. Each optional section depends on a
 * nullable input or a flag, so missing data shrinks the card instead of leaving empty
 * placeholders.
 */
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    state: InventoryItemViewState?,
    options: List<OptionsViewState>,
    sellersCount: Int = 0,
    lowestPrice: String? = null,
    onBuyNowClick: () -> Unit,
    onOptionClick: (String) -> Unit,
    onSellerClicked: () -> Unit,
    onChooseSellerCardClicked: () -> Unit
) {
    TGCard(
        modifier = modifier.fillMaxWidth(),
        elevation = dimensionResource(id = R.dimen.product_summary_card_elevation)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The price, Afterpay and shipping rows and their closing divider all depend on state
            // being non-null. Inside the block, state is smart-cast to non-null because it is a
            // function parameter, which is why the let argument is not used.
            state?.let {
                BuyNowSection(state.itemPrice, onBuyNowClick)
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_element)))
                // The spacer above is always added, but the Afterpay row only appears when the
                // flag is true.
                if (state.isAfterPayAllowed) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.margin_element))
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The fixed 14 dp icon size matches the icons in ShippingRowSection, so
                        // the Afterpay and shipping rows look alike.
                        TGIcon(
                            drawableId = R.drawable.afterpay_basic_logo,
                            contentDescription = stringResource(id = R.string.after_pay_available),
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen.margin_small))
                                .size(14.dp),
                            tint = TangramTheme.colors.TGtextPrimary,
                        )

                        TGBodyCompact(
                            text = stringResource(id = R.string.after_pay_available),
                            modifier = Modifier.fillMaxWidth(),
                            color = TangramTheme.colors.TGtextPrimary,
                        )
                    }
                }
                // A null shippingPrice makes ShippingRowSection show the free-shipping variant
                // instead of a price.
                ShippingRowSection(state.shippingPrice)
                TGDivider(modifier = Modifier.fillMaxWidth())
            }

            // Each option gets its own row followed by a divider, including after the last option.
            // An empty list adds nothing here. Tapping a row reports the option name, not its
            // current value.
            for (optionViewState in options) {
                OptionSection(
                    name = optionViewState.name, value = optionViewState.value,
                    onOptionClick
                )

                TGDivider(modifier = Modifier.fillMaxWidth())
            }


            // This section needs both the item state and its seller view state. If either is null,
            // the section is skipped.
            state?.sellerViewState?.let {
                SellerSection(
                    sellerId = it.sellerCode,
                    photoUrl = it.photoUrl,
                    nickname = it.nickName,
                    officialRetailerText = it.officialRetailer,
                    feedbackViewState = it.feedbackViewState,
                    onSellerClicked = { onSellerClicked() },
                )
            }

            lowestPrice?.let {
                // The prompt needs a lowest price and more than one seller. For example,
                // sellersCount 1 with a price hides it, and so does the default of 0. Inside the
                // let, lowestPrice is smart-cast to String for ChooseOtherSellerCard.
                if (sellersCount > 1) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ChooseOtherSellerCard(
                            numOfSellers = sellersCount,
                            lowestPrice = lowestPrice,
                            onChooseSellerCardClicked = { onChooseSellerCardClicked() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The whole row is the touch target and reports the option name to onClick. The minimum height
 * comes from the shared cell defaults, so option rows stay at least as tall as standard cells even
 * with short text.
 */
@Composable
fun OptionSection(name: String, value: String, onClick: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = TGCellDefaultProperties.MinHeight)
            .clickable {
                onClick.invoke(name)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        TGBody(
            text = name,
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.margin_standard))
                .align(Alignment.CenterVertically),
            overflow = TextOverflow.Visible,
        )

        // As the second child of the outer Row, this fills whatever width the name leaves and
        // right-aligns the value and arrow. The name stays at the start and the value at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(id = R.dimen.margin_standard)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            TGBody(
                text = value,
                overflow = TextOverflow.Visible,
            )

            // The arrow is decorative, so its content description is null. The row aligns children
            // to the top, and the margin_small top padding nudges the arrow down toward the text.
            TGIcon(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_element),
                        top = dimensionResource(id = R.dimen.margin_small)
                    ),
                painter = painterResource(id = R.drawable.basic_arrow_right_24dp),
                contentDescription = null,
                tint = TangramTheme.colors.TGtextSecondary
            )
        }
    }
}

/**
 * The price column and the button each get weight 1, so they split the row width evenly. The price
 * string is shown exactly as given, with no formatting here.
 */
@Composable
fun BuyNowSection(price: String, onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption and the button label both use the buy_now string, so changing that
            // resource changes both.
            TGCaption(text = stringResource(id = R.string.buy_now), overflow = TextOverflow.Visible)
            TGHeader1(text = price, overflow = TextOverflow.Visible)
        }

        TGButtonPrimary(
            modifier = Modifier.weight(1f, true),
            text = stringResource(id = R.string.buy_now),
            onClick = onButtonClick
        )
    }
}

/**
 * A null price means free shipping, shown in the success colour with its own truck icon. Any
 * non-null price, including an empty string, is formatted into the shipping_price string instead.
 */
@Composable
fun ShippingRowSection(price: String?) {
    Row(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.margin_element))
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (price == null) {
            TGIcon(
                drawableId = R.drawable.ic_free_shipping_truck,
                contentDescription = stringResource(id = R.string.free_shipping),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_small))
                    .size(14.dp),
                tint = TangramTheme.colors.TGvalidationSuccess,
            )

            TGBodyCompact(
                text = stringResource(id = R.string.free_shipping),
                modifier = Modifier.fillMaxWidth(),
                color = TangramTheme.colors.TGvalidationSuccess,
            )
        } else {
            // The formatted shipping string serves as both the icon's content description and the
            // visible text, so the two always match.
            TGIcon(
                drawableId = R.drawable.ic_truck_delivery_16,
                contentDescription = stringResource(id = R.string.shipping_price, price),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_small))
                    .size(14.dp),
                tint = TangramTheme.colors.TGtextPrimary
            )
            TGBodyCompact(
                text = stringResource(id = R.string.shipping_price, price),
                modifier = Modifier.fillMaxWidth(),
                color = TangramTheme.colors.TGtextPrimary,
            )
        }
    }
}
