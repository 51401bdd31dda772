package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Tracks a listing being added to or removed from the watchlist from search.
 */
interface WatchlistAnalyticsEventTracker {
    fun trackWatchlist(listing: Listing)
    fun trackRemoveFromWatchlist(listing: Listing)
}
