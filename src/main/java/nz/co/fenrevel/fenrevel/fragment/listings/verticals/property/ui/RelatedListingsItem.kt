/*
 * Shows the related listings stripe as a lazy-list item once the related-listings request has
 * succeeded.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.relatedlistings.view.RelatedListingsStripe

/**
 * The watchlist callback receives the tapped listing plus a remove flag, both supplied by
 * RelatedListingsStripe; this class only passes the two callbacks through.
 */
internal class RelatedListingsItem(
    private val relatedListingsResponse: Async<List<RelatedListing>>,
    private val onRelatedListingClick: (RelatedListing) -> Unit,
    private val onRelatedListingWatchlistClick: (relatedListing: RelatedListing, remove: Boolean) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        when (relatedListingsResponse) {
            is Async.Success -> {
                // relatedListingsResponse() reads the loaded list from the Success state. The
                // stripe gets 32 dp top padding but, unlike the other sections, no horizontal
                // padding.
                RelatedListingsStripe(
                    modifier = Modifier
                        .padding(top = 32.dp),
                    listings = relatedListingsResponse(),
                    onListingClick = onRelatedListingClick,
                    onWatchlistClick = onRelatedListingWatchlistClick
                )
            }
            else -> {
                // Nothing should be shown when fetching or failing to load related listings
            }
        }
    }
}
