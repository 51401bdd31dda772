/*
 * Adapts the watchlist module's cache interface to a Room DAO. Reads turn each stored entity into
 * a cache entry, and the flow variant does so for each emission. Writes turn a cache entry back
 * into an entity for insert-or-update.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.cache

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry

/**
 * The watchlist module's cache over the app's Room database (the watchlistentry table).
 */
@Instrumented
class WatchlistCache(database: Database) : WatchlistCacheable {

    private val watchlistEntryDao = database.watchlistEntryDao()

    /**
     * A listing with no stored row gives null, which passes through without mapping.
     */
    override suspend fun getWatchlistEntry(listingId: String): WatchlistCacheEntry? =
        watchlistEntryDao.getWatchlistEntry(listingId)?.toCacheEntry()

    override fun getWatchlistEntryFlow(listingId: String): Flow<WatchlistCacheEntry?> =
        watchlistEntryDao.getWatchlistEntryForListingIdAsFlowUntilChanged(listingId).map { it?.toCacheEntry() }

    override suspend fun addOrUpdateWatchlistEntry(entry: WatchlistCacheEntry) {
        // Both constructors take their fields by position, so the entity and the cache entry must
        // keep the same order: listing id, watched flag, then date.
        watchlistEntryDao.insertOrUpdate(WatchlistEntryEntity(entry.listingId, entry.isOnWatchlist, entry.date))
    }

    private fun WatchlistEntryEntity.toCacheEntry() = WatchlistCacheEntry(listingId, isOnWatchlist, asAt)
}
