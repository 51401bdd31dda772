/*
 * Renders a seller's offer summary card as a Compose row, with an asynchronously loaded product
 * thumbnail on the left and a details column on the right. The column holds the closing time, a
 * one-line title, an optional pending-offers badge and a row of prices. All content comes from the
 * single SellerOffersState.OfferSummary passed in, and the composable keeps no state of its own,
 * so it recomposes whenever a new summary is supplied. The starting price and buy-now price each
 * appear only when present.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Date
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.common.ui.components.marketplace.PendingOffersBadge
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.co.fenrevel.shared.date.DateUtil
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier is applied before the fixed 16dp padding, so any background or size the
 * caller passes covers the area outside that padding.
 */
@Composable
fun OfferSummaryView(
    modifier: Modifier = Modifier,
    offerSummary: SellerOffersState.OfferSummary,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Preview image of the product
        val request = ImageRequest.Builder(LocalContext.current)
            .data(offerSummary.imageUrl)
            .crossfade(true)
            .build()
        // One small no-photo drawable serves both as the placeholder while the image loads and as
        // the fallback when loading fails, so the 100dp square keeps its footprint in every case.
        // Crop scaling fills the square and trims whatever overflows it.
        AsyncImage(
            model = request,
            contentDescription = "Product image",
            modifier = Modifier
                .size(100.dp)
                .testTag("product_image")
                .background(TangramTheme.colors.TGBackgroundColor)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(nz.co.fenrevel.emptystate.R.drawable.no_photo_marketplace_small),
            error = painterResource(nz.co.fenrevel.emptystate.R.drawable.no_photo_marketplace_small),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Product details
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Date.from takes a java.time.Instant, so this line bridges the state's end date to
            // the java.util.Date that DateUtil's short-date formatter is called with here.
            val date = Date.from(offerSummary.endDate)
            // The closing_time resource takes one format argument, which receives the
            // already-formatted short date.
            TGCaption(
                text = stringResource(R.string.closing_time, DateUtil.getFormattedShortDate(date)),
                color = TangramTheme.colors.TGtextSecondary
            )
            // The title is limited to one line so that a long title cannot push the badge and
            // prices further down the card.
            TGBodyCompactBold(text = offerSummary.title, color = TangramTheme.colors.TGtextPrimary, maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))
            // Visibility follows the state's own flag rather than offerCount, so a non-zero count
            // is not shown unless that flag is set.
            if (offerSummary.isPendingOfferBadgeVisible) {
                PendingOffersBadge(count = offerSummary.offerCount)
            }
            // This gap is added whether or not the badge is shown, so a hidden badge still leaves
            // 4dp plus 8dp between the title and the prices.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                offerSummary.startingPrice?.toDouble()?.let { startingPrice ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGBodyBold(
                            CurrencyFormatter.format(startingPrice),
                            color = TangramTheme.colors.TGtextPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        TGCaption(
                            text = stringResource(nz.co.fenrevel.koru.listingdetails.R.string.start_price),
                            color = TangramTheme.colors.TGtextPrimary,
                            maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The End alignment keeps the buy-now price at the right edge even when no
                // starting price is shown and this column spans the full row.
                offerSummary.buyNowPrice?.toDouble()?.let { buyNowPrice ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        TGBodyBold(
                            CurrencyFormatter.format(buyNowPrice),
                            color = TangramTheme.colors.TGtextPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        TGCaption(
                            stringResource(nz.co.fenrevel.koru.listingdetails.R.string.buy_now),
                            color = TangramTheme.colors.TGtextPrimary,
                            maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}
