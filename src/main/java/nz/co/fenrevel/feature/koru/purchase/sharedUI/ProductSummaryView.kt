/*
 * Renders a product summary row with a 90dp image loaded asynchronously on the left and, to its
 * right, a two-line title followed by a price block. One branch chain picks the price block. A
 * positive offer price wins and may be followed by a struck-through positive buy now price;
 * otherwise a non-null buy now price is shown alone; with neither, nothing follows the title.
 * Prices become text through CurrencyFormatter, and labels come from the purchase module's string
 * resources.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.emptystate.R
import nz.co.fenrevel.feature.koru.purchase.R as PurchaseR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ProductSummaryView(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String? = null,
    buyNowPrice: Double? = null,
    offerPrice: Double? = null
) {
    // The caller's modifier comes first, so the 16dp vertical padding is added inside any size or
    // padding the caller set.
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The request is built from the current context, and crossfade fades the loaded image in
        // over the placeholder.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build()

        // One no-photo drawable serves both as placeholder while loading and as the error image,
        // and Crop fills the 90dp square by cutting off overflow. Because background comes before
        // clip, the background colour fills the whole square, while only the image content gets
        // the 4dp rounded corners.
        AsyncImage(
            model = request,
            contentDescription = "Product image",
            modifier = Modifier
                .size(90.dp)
                .testTag("product_image")
                .background(TangramTheme.colors.TGBackgroundColor)
                .clip(
                    RoundedCornerShape(4.dp)
                ),
            placeholder = painterResource(R.drawable.no_photo_marketplace_small),
            error = painterResource(R.drawable.no_photo_marketplace_small),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this column all the width left after the 90dp image and the 8dp spacer.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With minLines and maxLines both 2, the title always takes two lines of height, so
            // the prices stay at the same vertical place for a short title and a long one is cut
            // at two lines.
            TGHeader3(
                text = title,
                color = TangramTheme.colors.TGtextPrimary,
                maxLines = 2,
                minLines = 2
            )

            // For example, offerPrice 0.0 with buyNowPrice 25.0 fails this test and falls to the
            // buy now branch, while offerPrice 20.0 with buyNowPrice null shows only the offer
            // price.
            if (offerPrice != null && offerPrice > 0) {
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                TGCaption(
                    text = stringResource(PurchaseR.string.offer_price_label),
                    color = TangramTheme.colors.TGtextPrimary
                )
                // Offer price and buy now are on the same pixel line
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // alignByBaseline on both texts puts the two text styles on one baseline
                    // instead of centring them by height.
                    TGBodyBold(
                        text = CurrencyFormatter.format(offerPrice),
                        modifier = Modifier.alignByBaseline(),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                    if (buyNowPrice != null && buyNowPrice > 0) {
                        TGBodyCompactBold(
                            text = CurrencyFormatter.format(buyNowPrice),
                            modifier = Modifier.alignByBaseline(),
                            textDecoration = TextDecoration.LineThrough,
                            color = TangramTheme.colors.TGtextSecondary
                        )
                    }
                }
            } else if (buyNowPrice != null) {
                // Without a positive offer price, show only the buy now price
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // This branch tests buyNowPrice only for null, so any non-null value is formatted
                // here.
                TGCaption(
                    text = stringResource(PurchaseR.string.buy_now_price_label),
                    color = TangramTheme.colors.TGtextPrimary
                )
                TGBodyBold(
                    text = CurrencyFormatter.format(buyNowPrice),
                    color = TangramTheme.colors.TGtextPrimary
                )

            }
        }
    }
}
