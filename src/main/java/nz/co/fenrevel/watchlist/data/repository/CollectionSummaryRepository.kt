package nz.co.fenrevel.watchlist.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionActionResponse
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * The member's collections as summaries: fetched from the API or read from [summaryCache], and
 * the changes of their listings. Every change goes through the cache so the screens that observe
 * it reload.
 */
@Instrumented
class CollectionSummaryRepository(
    private val dataSource: CollectionsDataSource,
    private val watchlistDataSource: WatchlistDataSource,
    private val collectionSummaryMapper: Mapper<CollectionSummaryDTO, CollectionSummary>,
    private val watchlistSummaryMapper: Mapper<WatchlistDTO, CollectionSummary>,
    private val summaryCache: CollectionCache,
    private val dispatcher: CoroutineDispatcher,
    private val verticalConfig: CollectionsVerticalConfiguration
) {

    /**
     * Emits the cached summaries each time the list of collections changes.
     */
    val collectionsChangeNotifier: Flow<List<CollectionSummaryDTO>> = summaryCache.latestCollectionFlow

    /**
     * Emits true each time one collection's content changes.
     */
    val collectionDetailsChangeNotifier: Flow<Boolean> = summaryCache.collectionChangeNotifier.map { true }

    /**
     * The cached summaries unless [forceRefresh] or the cache is empty. The all-saved-listings
     * collection is kept only with [hasWatchlist], and collections other members shared with this
     * one only with [hasSharedWatchlist].
     */
    suspend fun getCollections(
        forceRefresh: Boolean,
        hasWatchlist: Boolean = false,
        hasSharedWatchlist: Boolean = false
    ): List<CollectionSummary> = withContext(dispatcher) {
        val collections = if (forceRefresh || summaryCache.latestCollections.isEmpty()) {
            dataSource.getCollections(verticalConfig.collectionSummariesVerticalFilter?.value)
                .also { summaryCache.cacheReplace(it) }
        } else {
            summaryCache.latestCollections.toList()
        }
        collections.map { collectionSummaryMapper.map(it) }
            .filter { hasWatchlist || it.type != CollectionType.ALL_SAVED_LISTINGS }
            .filter { hasSharedWatchlist || it.collectionSharing?.userRole != UserRole.MEMBER }
    }

    /**
     * The watchlist as a collection, for the list when the all-saved-listings collection is off.
     */
    suspend fun getWatchlistSummary(): CollectionSummary = withContext(dispatcher) {
        watchlistSummaryMapper.map(watchlistDataSource.getWatchlistSummary())
    }

    suspend fun createCollection(name: String): CollectionSummary = withContext(dispatcher) {
        val created = dataSource.createCollection(name)
        summaryCache.add(created)
        summaryCache.notifyOfCollectionChange(created.id, CollectionChangeType.CREATE)
        collectionSummaryMapper.map(created)
    }

    suspend fun bulkAddToCollection(collectionGroupKey: String, listingIds: List<String>): CollectionActionResponse =
        withContext(dispatcher) {
            dataSource.addToCollection(collectionGroupKey, listingIds).also { response ->
                if (response.isSuccess) {
                    summaryCache.notifyOfCollectionChange(collectionGroupKey, CollectionChangeType.UPDATE)
                }
            }
        }

    suspend fun bulkRemoveFromCollection(collectionGroupKey: String, listingIds: List<String>): CollectionActionResponse =
        withContext(dispatcher) {
            dataSource.removeFromCollection(collectionGroupKey, listingIds).also { response ->
                if (response.isSuccess) {
                    summaryCache.notifyOfCollectionChange(collectionGroupKey, CollectionChangeType.UPDATE)
                }
            }
        }

    suspend fun removeFromCollection(collectionId: String, listingId: String): CollectionActionResponse =
        bulkRemoveFromCollection(collectionId, listOf(listingId))
}
