/*
 * Pairs a listing's watchlist flag with a caller-supplied Date.
 */
package nz.co.fenrevel.watchlist.watchlist.model

import java.util.Date

data class WatchlistCacheEntry(val listingId: String, val isOnWatchlist: Boolean, val date: Date)
