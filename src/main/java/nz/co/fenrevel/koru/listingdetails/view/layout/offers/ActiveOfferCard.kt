/*
 * Renders one seller offer as a card with no state of its own: a header with the offer price and
 * expiry text, detail rows for the proposing member, the payment method and an optional delivery
 * option, then two tappable action rows. Every value comes from the SellerOffersState.Offer passed
 * in. Taps are hoisted to the caller: the accept and decline rows each pass the offer's offerId to
 * their callback, so the caller decides what happens next.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Callbacks receive only offer.offerId, not the offer itself, so the caller must be able to
 * resolve the offer from that id.
 */
@Composable
fun ActiveOfferCard(
    modifier: Modifier = Modifier,
    offer: SellerOffersState.Offer,
    onOfferDeclined: (String) -> Unit,
    onOfferAccepted: (String) -> Unit
) {
    // IntrinsicSize.Min makes the card take the minimum intrinsic height of its content rather
    // than a measured maximum.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        elevation = 2.dp,
        radius = 8.dp
    ) {
        Column {
            // SpaceBetween puts the price column at the start and the expiry caption at the end.
            // The 8dp Spacer keeps a gap between them when both are wide. Top alignment lines the
            // expiry text up with the price label rather than the larger price.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    TGCaptionBold(text = stringResource(id = R.string.offer_price))

                    TGHeader2(text = offer.amount)
                }

                Spacer(modifier = Modifier.width(8.dp))

                TGCaption(
                    text = offer.expirationDateInDisplay,
                    color = TangramTheme.colors.TGtextSecondary
                )
            }

            // Member row. The profile icon is always drawn, even when no member summary is
            // present.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                TGIcon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically)
                        .size(18.dp),
                    tint = TangramTheme.colors.TGIconTint,
                    id = R.drawable.profile_framed,
                    contentDescription = "ProfileIcon"
                )

                // The username appears only when both proposedMemberSummary and its username are
                // non-null. The following 8dp Spacer is added either way.
                offer.proposedMemberSummary?.username?.let {
                    TGCaption(text = it, overflow = TextOverflow.Visible)
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The parentheses are separate text items drawn only around the stars. When
                // feedbackUiData is null, neither the brackets nor the stars appear. The
                // "FeedbackStars" test tag lets UI tests find the rating.
                offer.proposedMemberSummary?.feedbackUiData?.let {

                    TGBody(text = "(", color = TangramTheme.colors.TGtextSecondary)
                    FeedbackStars(
                        feedbackState = it,
                        modifier = Modifier
                            .testTag("FeedbackStars"),
                        color = TangramTheme.colors.TGPrimary
                    )
                    TGBody(text = ")", color = TangramTheme.colors.TGtextSecondary)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Payment row. The wallet icon is followed by either the Ping logo or the payment
                // option's name.
                TGIcon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically)
                        .size(18.dp),
                    tint = TangramTheme.colors.TGIconTint,
                    id = R.drawable.ic_shop_wallet_16,
                    contentDescription = "PaymentIcon"
                )

                // For Ping payments the logo replaces paymentOptionName entirely. In the system
                // dark theme the logo is tinted with the outline colour; in light mode a null
                // filter keeps its own colours. This checks isSystemInDarkTheme, not the app
                // theme.
                if (offer.isPingPayment) {
                    Image(
                        painter = painterResource(id = R.drawable.ping_logo_small),
                        contentDescription = "PingIcon",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(18.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = if (isSystemInDarkTheme()) ColorFilter.tint(TangramTheme.colors.TGoutline) else null
                    )
                } else {
                    TGCaption(text = offer.paymentOptionName, overflow = TextOverflow.Visible)
                }
            }

            // The whole delivery row, icon included, is left out when deliveryOptionName is null.
            // Any listed detail rows then sit directly above the divider.
            offer.deliveryOptionName?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    TGIcon(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 8.dp)
                            .size(18.dp),
                        tint = TangramTheme.colors.TGIconTint,
                        id = R.drawable.ic_truck_delivery_16,
                        contentDescription = "ShippingIcon"
                    )

                    TGCaption(text = it, overflow = TextOverflow.Visible)
                }
            }

            // The detail rows have no bottom padding. This divider's 16dp top padding supplies the
            // gap before the actions.
            TGDivider(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    )
            )

            // clickable comes before padding in the chain, so the tap area is the full-width row
            // including its 16dp padding. The test tag includes the offerId, which keeps tags
            // unique when several offer cards are on screen.
            Row(
                modifier = Modifier
                    .clickable { onOfferAccepted(offer.offerId) }
                    .fillMaxWidth()
                    .testTag("accept-${offer.offerId}")
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                TGBodyBold(
                    text = stringResource(id = R.string.accept_offer),
                    color = TangramTheme.colors.TGPrimary
                )
            }

            // A plain divider separates the two actions so they read as separate tap targets.
            TGDivider()

            // Decline uses the same layout and tap area as accept, with the danger colour and its
            // own offer-specific test tag.
            Row(
                modifier = Modifier
                    .clickable { onOfferDeclined(offer.offerId) }
                    .fillMaxWidth()
                    .testTag("decline-${offer.offerId}")
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                TGBodyBold(
                    text = stringResource(id = R.string.decline_offer),
                    color = TangramTheme.colors.TGDanger
                )
            }
        }
    }
}
