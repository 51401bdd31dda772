package nz.co.fenrevel.watchlist.api.watchlist

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus

/**
 * The watchlist as the app outside the watchlist module sees it.
 */
interface WatchlistRepositoryApi {

    /**
     * Emits whether the listing is on the watchlist: the cached state when it is newer than the
     * snapshot, else the snapshot's own.
     */
    fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean>

    /**
     * Removes the listing when it is on the watchlist, else adds it.
     */
    suspend fun toggleWatchlist(snapshot: WatchlistCacheEntry): WatchlistItemStatus
}
