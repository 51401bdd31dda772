/*
 * Draws one related listing as a fixed-width foldable card: a cropped photo with a watchlist fold
 * in its top corner, then the region, title, price and bedroom and bathroom counts.
 * RelatedListingsCard only reads the RelatedListing it is given and reports taps through its two
 * callbacks. It keeps no state of its own, so the fold and the card's expanded look change only
 * when the caller passes in a listing with a new isOnWatchlist value. The private AttributeIcon
 * draws each icon-and-number pair in the bottom row.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.fenrevel.ui.WatchlistFold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * A tap on the card passes the listing to onListingClick. A tap on the fold passes the listing and
 * the fold's Boolean, unchanged, to onWatchlistClick.
 */
@Composable
fun RelatedListingsCard(
    listing: RelatedListing,
    onListingClick: (RelatedListing) -> Unit,
    onWatchlistClick: (RelatedListing, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fixed 256.dp width keeps every card in a row of related listings the same size whatever
    // its text; expanded mirrors the watchlist state so the card and the fold agree.
    TGFoldableCard(
        modifier = modifier.width(256.dp),
        backgroundColor = contentBackgroundColor(),
        expanded = listing.isOnWatchlist,
        onClick = { onListingClick(listing) }) {
        // The 8.dp bottom padding leaves space under the attribute row inside the card's edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The box fixes the photo area at 150.dp high, so cards line up whatever the image
            // size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The same no-photo drawable is shown while the image loads and when the load
                // fails. Crop fills the whole box and cuts off any overflow rather than leaving
                // bands. The TGFill background shows behind the image until it is drawn.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(listing.picture)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(id = R.drawable.no_photo_property_small),
                    error = painterResource(id = R.drawable.no_photo_property_small),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TangramTheme.colors.TGFill),
                    contentDescription = "",
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // Because the fold comes after the image in the Box, it is drawn on top of the
                // photo in the top-end corner.
                WatchlistFold(
                    modifier = Modifier.align(Alignment.TopEnd),
                    isWatchlisted = listing.isOnWatchlist,
                    onWatchlistClick = { onWatchlistClick(listing, it) }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The region caption is left out entirely when region is null, so the title moves
                // up by one caption line.
                listing.region?.let {
                    TGCaption(
                        text = it,
                        maxLines = 1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.Start)
                    )
                }
                // With minLines and maxLines both 2, a one-line title still takes two lines of
                // height. A longer title is cut with an ellipsis, so every card's title block is
                // the same size.
                TGBodyCompact(
                    text = listing.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.Start)
                )
                // The 4.dp spacer sits inside the let, so a null price leaves no extra gap above
                // the attribute row.
                listing.price?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    TGBodyCompactBold(
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))

                // Each count is shown only when it is above zero.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 4.dp spacer follows only the bedroom entry. For example, with bedrooms 3
                    // and bathrooms 2 the row reads bed 3, gap, bath 2. With bedrooms 3 and
                    // bathrooms 0, the gap is left trailing after the bedroom entry.
                    if (listing.bedrooms > 0) {
                        AttributeIcon(
                            icon = painterResource(id = nz.norbenex.compose.R.drawable.ic_bedroom),
                            value = listing.bedrooms.toString()
                        )

                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // Bathrooms has no spacer after it because it is the last item in the row.
                    if (listing.bathrooms > 0) {
                        AttributeIcon(
                            icon = painterResource(id = nz.norbenex.compose.R.drawable.ic_bathroom),
                            value = listing.bathrooms.toString()
                        )
                    }
                    // Keeps the row's height when there are no attributes to show
                    if (listing.bathrooms == 0 && listing.bedrooms == 0) {
                        Spacer(modifier = Modifier.height(14.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws a 12.dp icon with its number 2.dp to the right. Both use TGtextPrimary so the pair reads
 * as a single unit.
 */
@Composable
private fun AttributeIcon(
    icon: Painter,
    value: String,
    modifier: Modifier = Modifier
) {
    // The outer Row takes the caller's modifier. The inner Row centres the icon and the caption
    // vertically against each other, since the two differ in height.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGIcon(
                tint = TangramTheme.colors.TGtextPrimary,
                painter = icon,
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
            TGCaption(
                text = value,
                color = TangramTheme.colors.TGtextPrimary,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}
