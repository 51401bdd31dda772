package nz.co.fenrevel.watchlist.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.network.model.AcceptInviteResponse
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * One collection with its listings, and joining collections other members share.
 */
@Instrumented
class CollectionsRepository(
    private val dataSource: CollectionsDataSource,
    private val collectionMapper: Mapper<CollectionDTO, Collection>,
    private val summaryCache: CollectionCache,
    private val watchlistCollectionDataStore: WatchlistCollectionDataStore,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Emits true each time a collection changes through the cache.
     */
    fun hasChanges(): Flow<Boolean> = summaryCache.collectionChangeNotifier.map { true }

    suspend fun getCollection(
        collectionId: String,
        pageSize: Int,
        page: Int,
        vertical: String?,
        sortOrder: String?,
        filter: String?
    ): Collection = withContext(dispatcher) {
        collectionMapper.map(dataSource.getCollection(collectionId, pageSize, page, vertical, sortOrder, filter))
    }

    suspend fun getShareSummary(inviteToken: String): ShareSummaryResponse = withContext(dispatcher) {
        dataSource.getShareSummary(inviteToken)
    }

    suspend fun acceptCollectionInvite(inviteToken: String): AcceptInviteResponse = withContext(dispatcher) {
        dataSource.acceptInvite(inviteToken).also {
            summaryCache.notifyOfCollectionChange(it.collectionId, CollectionChangeType.CREATE)
        }
    }

    /**
     * A new invite link for the collection.
     */
    suspend fun generateShareLink(collectionId: String): ShareLinkResponse = withContext(dispatcher) {
        dataSource.generateShareLink(collectionId)
    }
}
