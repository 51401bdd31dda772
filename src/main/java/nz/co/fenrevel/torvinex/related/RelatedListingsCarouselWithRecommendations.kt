/*
 * Renders related listings as a carousel with one card per listing, sizing each card to the width
 * the carousel supplies and turning card callbacks into listing-id callbacks.
 */
package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each card's callbacks carry no id, so they are wrapped to pass listing.id along; an empty list
 * renders no cards.
 */
@Composable
internal fun RelatedListingsCarouselWithRecommendations(
    modifier: Modifier = Modifier,
    listings: List<RelatedListingsSectionState.Listing>,
    onWatchlistClick: (String, Boolean) -> Unit,
    onListingClick: (String) -> Unit,
) {
    // The caller's modifier applies to the carousel only, never to the cards.
    RelatedListingsCarousel(
        modifier = modifier,
        content = { contentWidth ->
            items(listings) { listing ->
                RelatedListingCard(
                    modifier = Modifier.width(contentWidth),
                    listing = listing,
                    onWatchlistClick = { isWatchlisted ->
                        onWatchlistClick(listing.id, isWatchlisted)
                    },
                    onClick = { onListingClick(listing.id) },
                )
            }
        },
    )
}
