/*
 * Renders the related-listings section as a header showing the state's title, followed by a body
 * chosen by the state. Loading shows a shimmer carousel. Loaded shows the empty placeholder when
 * its list is empty, and otherwise a recommendations carousel.
 */
package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState.Loaded
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState.Loading
import nz.norbenex.compose.TGHeader2

@Composable
fun RelatedListingsSection(
    modifier: Modifier = Modifier,
    state: RelatedListingsSectionState,
    onWatchlistClick: (listingId: String, isWatchlisted: Boolean) -> Unit,
    onListingClick: (listingId: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 0.dp, vertical = 16.dp),
    ) {
        // The column has no horizontal padding, so the header adds its own 16dp here. Content
        // below it can then span the column's full width.
        TGHeader2(
            text = state.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        )

        // The click callbacks are passed on only in the non-empty Loaded case. While loading, or
        // when the list is empty, no click reaches the caller.
        when (state) {
            is Loading -> RelatedListingsCarouselWithShimmer()
            is Loaded -> when {
                state.listings.isEmpty() -> RelatedListingsEmpty()
                else -> RelatedListingsCarouselWithRecommendations(
                    listings = state.listings,
                    onWatchlistClick = onWatchlistClick,
                    onListingClick = onListingClick,
                )
            }
        }
    }
}
