/*
 * Renders the offer area of a motors listing's buy actions. MakeAnOffer reads the buyer's offer
 * state and shows either a card for an existing offer or a caption next to a make-offer button.
 * Both branches send taps to the same makeOfferClicked callback, so tapping the card does the same
 * thing as pressing the button. OfferCardView lays out the price, an optional counter-offer label,
 * the expiry text, and payment and shipping lines, each with an icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern100

@Composable
fun MakeAnOffer(
    modifier: Modifier = Modifier,
    makeOfferClicked: () -> Unit,
    offerViewState: ListingOfferViewState.BuyerOfferViewState,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card shows only when an offer id exists and there is no status message. A status
        // message, even alongside an id, sends control to the button row, where it becomes the
        // caption. If offerId is set but offerCardViewState is null, the let block is skipped and
        // the column stays empty.
        if (offerViewState.offerId != null && offerViewState.offerStatusMessage == null) {
            offerViewState.offerCardViewState?.let { offer ->
                OfferCardView(
                    makeAnOfferClick = { makeOfferClicked() },
                    offerCardViewState = offer,
                )
            }
        } else {
            // The caption falls back to the generic hint string when there is no status message.
            // When there is no offer and no message, the user sees the hint beside the button.
            MakeAnOfferButtonRow(
                captionText =
                    offerViewState.offerStatusMessage
                        ?: stringResource(R.string.make_an_offer_info_hint),
                makeAnOfferClick = { makeOfferClicked() },
            )
        }
    }
}

@Composable
fun MakeAnOfferButtonRow(
    modifier: Modifier = Modifier,
    captionText: String,
    makeAnOfferClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each child's modifier is chained from the same modifier passed to the Row, so anything
        // the caller adds is applied to the Row and to both children. The caption and the button
        // both have weight 1F, so they split the width evenly. The caption is centred vertically
        // even though the Row aligns its children to the top.
        TGCaption(
            modifier = modifier
                .padding(end = 16.dp)
                .weight(1F)
                .align(Alignment.CenterVertically),
            text = captionText,
        )
        // With equal weight, the button takes half the row's width, and its 4dp top and bottom
        // padding adds a little space above and below it.
        TGButtonDefault(
            modifier = modifier
                .weight(1F)
                .padding(top = 4.dp, bottom = 4.dp),
            text = stringResource(R.string.make_an_offer),
            onClick = { makeAnOfferClick() },
        )
    }
}

@Composable
fun OfferCardView(
    modifier: Modifier = Modifier,
    makeAnOfferClick: () -> Unit,
    offerCardViewState: OfferCardViewState,
) {
    // The test tag lets UI tests find the card. Making the whole column clickable means a tap
    // anywhere on the card invokes the make-offer callback.
    Column(
        modifier =
            modifier
                .testTag("OfferCardView")
                .clickable { makeAnOfferClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the price column to the left edge and the expiry caption to the
        // right edge.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGHeader3(offerCardViewState.priceText)
                // The counter-offer label is shown under the price only when the state flags this
                // offer as a counter offer.
                if (offerCardViewState.isCounterOffer) {
                    TGBody(text = stringResource(R.string.counter_offer))
                }
            }
            // The expiry text turns pohutukawa_600 when isExpiringSoon is true; otherwise it uses
            // the theme's secondary text colour.
            TGCaption(
                text = offerCardViewState.expiresText,
                color =
                    if (offerCardViewState.isExpiringSoon) colorResource(R.color.pohutukawa_600)
                    else TangramTheme.colors.TGtextSecondary,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon's size and end padding come from the same dimension resources used for
                // the shipping icon, which keeps the two rows' text aligned.
                TGIcon(
                    id = R.drawable.ic_shop_wallet_16,
                    contentDescription = "",
                    modifier =
                        modifier
                            .padding(end = dimensionResource(id = R.dimen.offer_icon_padding))
                            .size(dimensionResource(id = R.dimen.offer_icon_size)),
                    tint = silverfern100,
                )
                TGCaption(
                    text = offerCardViewState.paymentText,
                    modifier =
                        modifier
                            .align(Alignment.CenterVertically),
                )
            }
            // This row's top padding is 4dp, compared with 10dp for the payment row, so the
            // payment row is set apart from the header and the shipping line sits close beneath
            // it.
            Row(
                modifier = modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TGIcon(
                    id = R.drawable.ic_truck_delivery_16,
                    contentDescription = "",
                    modifier =
                        modifier
                            .padding(end = dimensionResource(id = R.dimen.offer_icon_padding))
                            .size(dimensionResource(id = R.dimen.offer_icon_size)),
                    tint = silverfern100,
                )
                TGCaption(
                    text = offerCardViewState.shippingText,
                    modifier =
                        modifier
                            .align(Alignment.CenterVertically),
                )
            }
        }
    }
}
