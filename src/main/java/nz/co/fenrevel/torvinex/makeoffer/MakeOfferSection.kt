/*
 * Renders the buyer's offer area of a listing. MakeAnOffer either shows a caption with a
 * make-an-offer button or shows a card describing an existing offer, depending on whether the view
 * state carries offer card data. MakeAnOfferButtonRow and BuyerOfferCardView hold no state of
 * their own. All text, flags and colors come from the view state they are given, and the only
 * thing sent back up is the button's click callback.
 */
package nz.co.fenrevel.torvinex.makeoffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.Tasman600

/**
 * Show make an offer section (buyer)
 */
@Composable
fun MakeAnOffer(
    modifier: Modifier = Modifier,
    makeOfferClicked: () -> Unit,
    state: ListingOfferViewState.BuyerOfferViewState?,
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The safe call also yields null when the whole state is null, so a missing state takes
        // the button branch rather than failing.
        val offerCardViewState = state?.offerCardViewState

        // Each field falls back when absent. For example, a null state gives the hint string
        // resource as caption, an enabled button and the secondary (non-error) color.
        if (offerCardViewState == null) {
            MakeAnOfferButtonRow(
                captionText = state?.offerStatusMessage ?: stringResource(R.string.make_an_offer_section_hint),
                enabled = state?.isMakeOfferButtonEnabled ?: true,
                isError = state?.isOfferStatusMessageInError ?: false,
                makeAnOfferClick = { makeOfferClicked() }
            )
        } else {
            // The card replaces the button row entirely and receives no click callback, so no
            // offer can be started from this section while a card is shown.
            BuyerOfferCardView(
                offerCardViewState = offerCardViewState
            )
        }
    }
}

/**
 * Lays out a caption beside the button. Both children use weight 1f, so they share the row's width
 * equally, and the caption's end padding keeps its text 16dp clear of the button.
 */
@Composable
@Suppress("LongParameterList")
fun MakeAnOfferButtonRow(
    modifier: Modifier = Modifier,
    captionText: String,
    enabled: Boolean,
    isError: Boolean,
    makeAnOfferClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The caption is vertically centred even though the row aligns to the top, so a one-line
        // caption sits level with the taller button. The isError flag switches its color to the
        // theme's danger color.
        TGCaption(
            captionText,
            modifier
                .padding(end = 16.dp)
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = if (isError) TangramTheme.colors.TGDanger else TangramTheme.colors.TGtextSecondary,
        )
        // The test tag lets UI tests find the button, and the click lambda simply forwards to the
        // caller's callback.
        TGButtonDefault(
            modifier = modifier
                .weight(1f)
                .padding(top = 4.dp, bottom = 4.dp)
                .testTag("MakeAnOfferButton"),
            text = stringResource(R.string.make_an_offer_section_make_an_offer),
            enabled = enabled,
            onClick = { makeAnOfferClick() }
        )
    }
}

/**
 * Shows the offer details: price with an optional expiry line, then payment and shipping rows,
 * then an optional service-fee row. Each detail row pairs an icon with a caption.
 */
@Composable
fun BuyerOfferCardView(
    modifier: Modifier = Modifier,
    offerCardViewState: OfferCardViewState
) {
    Column(
        modifier = modifier.testTag("BuyerOfferCardView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the price to the start and the expiry to the end. If both do not fit
        // on one line, FlowRow wraps the expiry onto the next line.
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TGHeader3(
                    offerCardViewState.priceText,
                    modifier.testTag("OfferPriceText")
                )
            }

            // With no expiry text, nothing is drawn here. When the offer is expiring soon, the
            // caption uses a color resource from the design library instead of the secondary text
            // color.
            offerCardViewState.expiresText?.let { expiresText ->
                TGCaption(
                    expiresText,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("ExpiresText"),
                    color = if (offerCardViewState.isExpiringSoon)
                        colorResource(nz.norbenex.R.color.pohutukawa_600)
                    else
                        TangramTheme.colors.TGtextSecondary,
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Every icon uses the same size and end-padding dimension resources, so the captions
            // in all the detail rows start at the same horizontal position.
            Row(
                modifier = modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                TGIcon(
                    R.drawable.ic_shop_wallet_16,
                    contentDescription = "PaymentIcon",
                    modifier = modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.offer_icon_padding))
                        .size(dimensionResource(R.dimen.offer_icon_size)),
                    tint = Tasman600
                )

                TGCaption(
                    offerCardViewState.paymentText,
                    modifier
                        .align(Alignment.CenterVertically)
                        .testTag("PaymentText"),
                )
            }

            Row(
                modifier = modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                TGIcon(
                    R.drawable.ic_truck_delivery_16,
                    contentDescription = "ShippingIcon",
                    modifier = modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(R.dimen.offer_icon_padding))
                        .size(dimensionResource(R.dimen.offer_icon_size)),
                    tint = Tasman600
                )

                TGCaption(
                    offerCardViewState.shippingText,
                    modifier
                        .align(Alignment.CenterVertically)
                        .testTag("ShippingText"),
                )
            }

            // The whole service-fee row, including its icon and top spacing, is left out when
            // serviceFeesText is null.
            offerCardViewState.serviceFeesText?.let { serviceFeesText ->
                Row(
                    modifier = modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // This icon comes from the compose library's own resources, not the app's R
                    // class used by the other icons.
                    TGIcon(
                        nz.norbenex.compose.R.drawable.coin_24,
                        contentDescription = "ServiceFeesIcon",
                        modifier = modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = dimensionResource(R.dimen.offer_icon_padding))
                            .size(dimensionResource(R.dimen.offer_icon_size)),
                        tint = Tasman600
                    )

                    TGCaption(
                        serviceFeesText,
                        modifier
                            .align(Alignment.CenterVertically)
                            .testTag("ServiceFeesText"),
                    )
                }
            }
        }
    }
}
