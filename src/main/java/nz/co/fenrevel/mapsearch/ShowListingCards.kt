/*
 * Builds listing card data from a map-search result and shows the cards view. Each listing's
 * watchlist status is looked up on the IO dispatcher and written back into the listing before the
 * listing is mapped to card UI data.
 */
package nz.co.fenrevel.mapsearch

import android.view.View
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapBasedSearchResult
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ListingCardUIDataMapper
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry

internal suspend fun MapSearchUIComponent.showListingCards(mapBasedSearchResult: MapBasedSearchResult?) {
    // The result must not be null; a null argument throws here before any card is built.
    val results = mapBasedSearchResult!!.listings.map {
        // Lookups run one after another, so the total wait grows with the number of listings.
        val isOnWatchlist = withContext(Dispatchers.IO) {
            watchlistCollectionManager.isOnWatchlist(
                WatchlistCacheEntry(
                    listingId = it.listingId,
                    isOnWatchlist = it.isOnWatchList(),
                    date = it.asAt ?: Date()
                )
            )
        }
        // This changes the listing object itself, so the result's listings keep the looked-up
        // flag.
        it.apply { setIsOnWatchList(isOnWatchlist) }
        ListingCardUIDataMapper.mapListing(it)
    }
    // If listingCardsView is null, nothing is shown.
    listingCardsView?.listingData = results
    listingCardsView?.visibility = View.VISIBLE
}
