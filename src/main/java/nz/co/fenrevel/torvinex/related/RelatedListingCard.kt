/*
 * Renders one related listing as a fixed-shape card: a cropped photo header with an optional
 * watchlist fold and tag badge, then location, closing time, title, prices and reserve text. All
 * content comes from a RelatedListingsSectionState.Listing, and the card keeps no state of its
 * own. It reports taps through onClick and watchlist toggles through onWatchlistClick, leaving the
 * caller to update the listing and recompose. The watchlist flag has three states: null hides the
 * fold entirely, while true also puts the surrounding foldable card into its expanded look.
 */
package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.ui.WatchlistFold
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RelatedListingCard(
    modifier: Modifier = Modifier,
    listing: RelatedListingsSectionState.Listing,
    onWatchlistClick: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    // Width over height, so a card 150 dp wide is laid out 200 dp tall and every card keeps the
    // same shape whatever the length of its text.
    val aspectRatio = .75f
    // Only an explicit true expands the card; false and null both leave it folded.
    TGFoldableCard(
        modifier = modifier.aspectRatio(aspectRatio),
        expanded = listing.isOnWatchlist == true,
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header height follows the card width: at 150 dp wide the image box is about 97 dp
            // tall (150 / 1.55), leaving the rest of the 200 dp for the text column.
            Box(
                modifier = Modifier.aspectRatio(1.55f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop fills the box without distortion, trimming whichever edges overflow the
                // 1.55 ratio.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(listing.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                // Skipped when the flag is null, so listings with no watchlist state show no fold;
                // the callback receives whatever Boolean WatchlistFold passes to it.
                listing.isOnWatchlist?.let {
                    WatchlistFold(
                        modifier = Modifier.align(Alignment.TopEnd),
                        isWatchlisted = it,
                        onWatchlistClick = onWatchlistClick,
                    )
                }
                // Drawn after the image so it layers over it, in the corner opposite the fold so
                // the two do not overlap.
                listing.tag?.let {
                    RelatedListingCardTag(modifier = Modifier.align(Alignment.TopStart), tag = it)
                }
            }
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Location is capped at one ellipsized line while closing time is not, so a
                    // long location gives way to the time on the right.
                    TGCaption(
                        text = listing.location,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    TGCaption(
                        text = listing.closingTime,
                    )
                }
                // The weight makes the title take the height left over inside the card, which
                // keeps the price row and reserve caption in the lower part whether the title uses
                // one line or two.
                TGBodyCompactBold(
                    modifier = Modifier.weight(1f),
                    text = listing.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Optional struck-through old price shown before the current one; all three
                    // texts align by baseline so the smaller caption sits on the same line as the
                    // prices.
                    listing.wasPrice?.let {
                        TGBodyBold(
                            modifier = Modifier.alignByBaseline(),
                            text = it,
                            textDecoration = TextDecoration.LineThrough,
                            color = TangramTheme.colors.TGtextSecondary,
                        )
                    }
                    TGBodyBold(
                        modifier = Modifier.alignByBaseline(),
                        text = listing.price,
                    )
                    listing.priceCaption?.let {
                        TGCaption(
                            modifier = Modifier.alignByBaseline(),
                            text = it,
                        )
                    }
                }

                // Shown for every listing, beneath the price row.
                TGCaption(
                    text = listing.reserveCaption,
                )
            }
        }
    }
}
