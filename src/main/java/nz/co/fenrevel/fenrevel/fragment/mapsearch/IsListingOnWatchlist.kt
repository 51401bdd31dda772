/*
 * Asks the watchlist repository whether a listing is watchlisted, using a cache entry built from
 * the listing, with the current time when asAt is missing.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import java.util.Date
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.wrapper.model.Listing

internal suspend fun MapSearchUIComponent.isListingOnWatchlist(listing: Listing) =
    watchlistCollectionManager.watchlistRepository.isOnWatchlist(
        WatchlistCacheEntry(listing.listingId, listing.isOnWatchList, listing.asAt ?: Date())
    )
