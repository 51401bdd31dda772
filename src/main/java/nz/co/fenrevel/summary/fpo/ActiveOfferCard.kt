/*
 * Draws a card for one offer: a header row with the price label and amount on the left and the
 * expiry text on the right, then caller-supplied content, then two full-width tappable rows for
 * accept and decline. The card keeps no state of its own. Each action row passes the same offerId
 * to its own callback, so the caller decides what accepting or declining does. Each row also
 * carries a test tag built from that offerId.
 */
package nz.co.fenrevel.summary.fpo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.debounceClickable
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ActiveOfferCard(
    modifier: Modifier = Modifier,
    offerId: String,
    amount: String,
    expirationDateInDisplay: String,
    onOfferDeclined: (offerId: String) -> Unit,
    onOfferAccepted: (offerId: String) -> Unit,
    content: @Composable () -> Unit,
) {
    // IntrinsicSize.Min sets the card's height to the minimum intrinsic height of its children
    // rather than letting it stretch to the space it is given.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        radius = 8.dp,
        elevation = 2.dp,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    TGCaptionBold(
                        text = stringResource(R.string.offer_price),
                    )
                    TGHeader2(
                        text = amount
                    )
                }

                // SpaceBetween pushes the price column and the expiry caption apart, and this
                // spacer keeps at least 8dp between them when both texts are long.
                Spacer(modifier = Modifier.width(8.dp))

                TGCaption(
                    text = expirationDateInDisplay,
                    textAlign = TextAlign.End,
                    color = TangramTheme.colors.TGtextSecondary
                )
            }

            // The header row has no bottom padding, so the content slot controls its own spacing
            // above the divider.
            content()

            TGDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
            )

            // The click modifier comes before padding, so the whole row including its 16dp inset
            // is tappable. The tag for offerId "42" is "accept-42".
            Row(
                modifier = Modifier
                    .debounceClickable { onOfferAccepted(offerId) }
                    .fillMaxWidth()
                    .testTag("accept-$offerId")
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                TGBodyBold(
                    text = stringResource(R.string.accept_offer),
                    color = TangramTheme.colors.TGPrimary
                )
            }

            TGDivider()

            // This row mirrors the accept row but calls onOfferDeclined, is tagged
            // "decline-<offerId>" and uses the danger colour.
            Row(
                modifier = Modifier
                    .debounceClickable { onOfferDeclined(offerId) }
                    .fillMaxWidth()
                    .testTag("decline-$offerId")
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                TGBodyBold(
                    text = stringResource(R.string.decline_offer),
                    color = TangramTheme.colors.TGDanger
                )
            }
        }
    }
}
