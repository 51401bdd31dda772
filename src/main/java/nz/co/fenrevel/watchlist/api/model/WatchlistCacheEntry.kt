package nz.co.fenrevel.watchlist.api.model

import java.util.Date

/**
 * A listing's watchlist state as known at a time: a caller's snapshot, or the stored state.
 */
data class WatchlistCacheEntry(val listingId: String, val isOnWatchlist: Boolean, val date: Date)
