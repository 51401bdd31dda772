package nz.co.fenrevel.watchlist.watchlist.data

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry

/**
 * The local store of each listing's last known watchlist state.
 */
interface WatchlistCacheable {

    /**
     * The stored entry of the listing, or null when there is none.
     */
    suspend fun getWatchlistEntry(listingId: String): WatchlistCacheEntry?

    /**
     * Emits the stored entry of the listing (null when there is none) and again on each change.
     */
    fun getWatchlistEntryFlow(listingId: String): Flow<WatchlistCacheEntry?>

    /**
     * Stores the entry, replacing any entry of the same listing.
     */
    suspend fun addOrUpdateWatchlistEntry(entry: WatchlistCacheEntry)
}
