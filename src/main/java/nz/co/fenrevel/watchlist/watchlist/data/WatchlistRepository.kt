/*
 * Answers whether a listing is watched, and adds, removes or toggles it. Each read compares the
 * cached entry with the caller's snapshot and trusts whichever is newer. Each write goes through
 * performWatchlistAction on the injected dispatcher, which writes the cache and the count, calls
 * the data source and, only on success, notifies collection listeners under the watchlist id.
 */
package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType

/**
 * The member's watchlist: the local cache is updated first (optimistically), then the API is
 * called; when the call fails the cache and the count are put back and the error is rethrown.
 */
@Instrumented
class WatchlistRepository(
    private val watchlistCache: WatchlistCacheable,
    private val dataSource: WatchlistDataSource,
    private val watchlistIncrementable: WatchlistIncrementable,
    private val collectionCache: CollectionCache,
    private val dispatcher: CoroutineDispatcher
) : WatchlistRepositoryApi {

    suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean = withContext(dispatcher) {
        resolveState(watchlistCache.getWatchlistEntry(snapshot.listingId), snapshot)
    }

    /**
     * distinctUntilChanged drops repeats, so a cache write that leaves the resolved flag the same
     * emits nothing.
     */
    override fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean> =
        watchlistCache.getWatchlistEntryFlow(snapshot.listingId)
            .map { resolveState(it, snapshot) }
            .distinctUntilChanged()
            .flowOn(dispatcher)

    suspend fun addToWatchlist(listingId: String, requestSearchQuery: String? = null): WatchlistItemStatus =
        performWatchlistAction(listingId, true) {
            dataSource.addToWatchlist(listingId, requestSearchQuery)
        }

    suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus =
        performWatchlistAction(listingId, false) {
            dataSource.removeFromWatchlist(listingId)
        }

    /**
     * Decides from the resolved state, not from the snapshot alone: for a snapshot saying watched
     * at time t1 and a cache entry saying unwatched at a later t2, this adds the listing.
     */
    override suspend fun toggleWatchlist(snapshot: WatchlistCacheEntry): WatchlistItemStatus =
        if (isOnWatchlist(snapshot)) {
            removeFromWatchlist(snapshot.listingId)
        } else {
            addToWatchlist(snapshot.listingId)
        }

    /**
     * A stored entry wins only when it is newer than the snapshot; else the snapshot's own flag.
     */
    private fun resolveState(entry: WatchlistCacheEntry?, snapshot: WatchlistCacheEntry): Boolean =
        if (entry != null && entry.date > snapshot.date) entry.isOnWatchlist else snapshot.isOnWatchlist

    private suspend fun performWatchlistAction(
        listingId: String,
        addToWatchlist: Boolean,
        apiCall: suspend () -> WatchlistResponse
    ): WatchlistItemStatus = withContext(dispatcher) {
        // The change is +1 for an add and -1 for a remove; the rollback applies the negation, so a
        // failed add nets 0.
        val countChange = if (addToWatchlist) 1 else -1
        // Stamped with the current time, so this entry outranks any earlier snapshot in
        // resolveState.
        watchlistCache.addOrUpdateWatchlistEntry(WatchlistCacheEntry(listingId, addToWatchlist, Date()))
        watchlistIncrementable.incrementWatchlistCount(countChange)
        val response = try {
            apiCall()
        } catch (e: Throwable) {
            // Roll the optimistic update back
            watchlistCache.addOrUpdateWatchlistEntry(WatchlistCacheEntry(listingId, !addToWatchlist, Date()))
            watchlistIncrementable.incrementWatchlistCount(-countChange)
            // Because Throwable is caught, cancellation is also rolled back and then rethrown
            // unchanged.
            throw e
        }
        // Reached only on success; the id passed is the constant below, not an id from the API.
        collectionCache.notifyOfCollectionChange(WATCHLIST_COLLECTION_ID, CollectionChangeType.UPDATE)
        // Built from the data source's response, which is true after an add and false after a
        // remove.
        WatchlistItemStatus(response.listingId, response.isOnWatchlist)
    }

    private companion object {
        // The id under which collection listeners hear of watchlist changes (see CollectionChangesCollector).
        const val WATCHLIST_COLLECTION_ID = "watchlist"
    }
}
