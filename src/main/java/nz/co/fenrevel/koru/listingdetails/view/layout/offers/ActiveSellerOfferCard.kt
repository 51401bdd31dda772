/*
 * Fills the shared active-offer card with the seller-side details of one offer: who made it, how
 * they will pay and how it will be delivered. The wrapper passes the offer id, amount and display
 * expiry straight through to ActiveOfferCard and forwards its decline and accept events. The
 * content slot stacks up to three rows. Each row is inset 16dp horizontally and starts with an
 * 18dp tinted icon. The member row and the delivery row depend on optional data, while the payment
 * row is always drawn.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.co.fenrevel.summary.fpo.ActiveOfferCard
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless composable: all data comes from the offer state and user actions leave only through
 * the two callbacks. ActiveOfferCard decides when to call them and which string to pass.
 */
@Composable
internal fun ActiveSellerOfferCard(
    modifier: Modifier = Modifier,
    offer: SellerOffersState.Offer,
    onOfferDeclined: (String) -> Unit,
    onOfferAccepted: (String) -> Unit,
) {
    // The callback lambdas only relay the string they receive, so the card's own buttons and
    // dialogs drive accept and decline.
    ActiveOfferCard(
        modifier = modifier,
        offerId = offer.offerId,
        amount = offer.amount,
        expirationDateInDisplay = offer.expirationDateInDisplay,
        onOfferDeclined = { onOfferDeclined(it) },
        onOfferAccepted = { onOfferAccepted(it) },
        content = {
            if (offer.proposedMemberSummary?.username.isNullOrBlank().not()) {
                // Shown only when the proposed member summary exists and its username is neither
                // null nor blank. A null summary or a username of spaces skips the whole row,
                // feedback stars included.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Padding comes before size in the chain, so the 8dp gap sits outside the 18dp
                    // icon rather than shrinking it.
                    TGIcon(
                        id = R.drawable.profile_framed,
                        tint = TangramTheme.colors.TGIconTint,
                        contentDescription = "ProfileIcon",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(18.dp),
                    )
                    // The !! depends on the guard above having found a non-blank username. Visible
                    // overflow lets a long name draw past its bounds instead of being ellipsized.
                    TGCaption(offer.proposedMemberSummary?.username!!, overflow = TextOverflow.Visible)
                    Spacer(modifier = Modifier.width(8.dp))
                    // Feedback is optional even when a username exists. Without it, the row ends
                    // after the 8dp spacer.
                    val feedbackData = offer.proposedMemberSummary?.feedbackUiData
                    if (feedbackData != null) {
                        // The brackets are drawn in the secondary text colour so the stars read as
                        // an aside, for example "name (stars)".
                        TGBody(
                            text = "(",
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                        // With showCount false only the stars are drawn. The test tag lets UI
                        // tests find this node.
                        FeedbackStars(
                            modifier = Modifier.testTag("FeedbackStars"),
                            feedbackState = feedbackData,
                            showCount = false,
                            color = TangramTheme.colors.TGPrimary,
                        )
                        TGBody(
                            text = ")",
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGIcon(
                    id = R.drawable.ic_shop_wallet_16,
                    tint = TangramTheme.colors.TGIconTint,
                    contentDescription = "PaymentIcon",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically)
                        .size(18.dp),
                )
                // Ping payments show the brand logo from the shared branding resources instead of
                // the payment option name. A 16dp height with Fit scaling keeps the logo's aspect
                // ratio.
                if (offer.isPingPayment) {
                    Image(
                        painter = painterResource(nz.co.fenrevel.shared.branding.resources.R.drawable.ping_logo_small),
                        contentDescription = "PingIcon",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .height(16.dp),
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    // Every payment method other than Ping is shown by its option name.
                    TGCaption(offer.paymentOptionName, overflow = TextOverflow.Visible)
                }
            }
            offer.deliveryOptionName?.let {
                // Drawn whenever a delivery option name is present. An empty string still produces
                // the row with only the icon visible.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Align only sets this icon's position in the Row, so putting it first does
                    // not change size or padding compared with the other icons.
                    TGIcon(
                        id = R.drawable.ic_truck_delivery_16,
                        tint = TangramTheme.colors.TGIconTint,
                        contentDescription = "ShippingIcon",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 8.dp)
                            .size(18.dp),
                    )
                    // It is the non-null delivery option name captured by let.
                    TGCaption(it, overflow = TextOverflow.Visible)
                }
            }
        },
    )
}
