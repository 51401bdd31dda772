/*
 * Shows recommended listings in a horizontal row, hosting a SearchStripeListingLayout view inside
 * each Compose item through AndroidView. A null list means the data has not arrived and gives
 * shimmer placeholders. Once a list arrives, each view shows its listing, and a click passes that
 * listing's id to onListingClicked.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import android.view.View
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout

@Composable
fun ProductDetailsRecommendedListings(
    recommendedListings: List<SearchStripeContent.SearchStripeListing>?,
    onListingClicked: (String) -> Unit
) {
    LazyRow {
        // While the listings are not loaded yet, show a row of shimmer placeholders
        items(recommendedListings?.size ?: 50) {
            // The factory builds each view once, while update sets the shimmer or listing state
            // again and hides the watchlist button each time the item recomposes.
            AndroidView(
                factory = { context ->
                    SearchStripeListingLayout(context)
                },
                update = { view ->
                    val listing = recommendedListings?.get(it)
                    if (listing != null) {
                        view.hideShimmer()
                        view.showListing(listing)
                        view.setOnClickListener {
                            onListingClicked(listing.listingId)
                        }
                    } else {
                        view.showShimmer(ShimmerGroup())
                    }
                    view.watchlistButton.visibility = View.GONE
                }
            )
        }
    }
}
