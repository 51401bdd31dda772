/*
 * Fetches one page of a collection through CollectionsDataSource and maps it to the domain
 * Collection. It builds two things on that single-page call: a Pager that loads pages lazily
 * through CollectionListingsPagingSource, and getGroupedItems, which loops until every listing is
 * in memory. Deleting, leaving, renaming and accepting an invite each post a change to the shared
 * CollectionCache after the API call returns, which hasChanges and the summary notifiers emit. A
 * call that throws posts nothing.
 */
package nz.co.fenrevel.watchlist.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.network.model.CollectionActionResponse
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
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

    /**
     * The network call and the mapping both run on the injected dispatcher. The overload below,
     * and both paging paths, end here.
     */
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

    /**
     * The collection's page for [queryParams]: its vertical (none for all), sort and filter.
     */
    suspend fun getCollection(
        collectionId: String,
        pageSize: Int,
        page: Int,
        queryParams: CollectionQueryParams
    ): Collection = getCollection(
        collectionId,
        pageSize,
        page,
        queryParams.vertical.takeIf { it != Vertical.ALL }?.value,
        queryParams.sortOption?.value,
        queryParams.filterOption
    )

    /**
     * The collection's listings for [queryParams], loaded page by page as they are shown.
     */
    fun getPagedCollectionItems(collectionId: String, queryParams: CollectionQueryParams): Flow<PagingData<CollectionListing>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // Pager calls this factory for each new generation, so an invalidated source is
            // replaced by one with the same query. The source calls back into this repository.
            CollectionListingsPagingSource(this, collectionId, queryParams)
        }.flow

    /**
     * All of the collection's listings for [queryParams] at once, as the grouped views show them.
     */
    suspend fun getGroupedItems(collectionId: String, queryParams: CollectionQueryParams): List<CollectionListing> {
        // Fetches pages of PAGE_SIZE until a page comes back empty or the count reaches the total
        // of the last page read. For example, a total of 45 takes pages 0, 1 and 2, holding 20, 20
        // and 5 listings. A failing page throws out of the whole call.
        val listings = mutableListOf<CollectionListing>()
        var page = 0
        do {
            val pagedListings = getCollection(collectionId, PAGE_SIZE, page, queryParams).pagedListings
            listings += pagedListings.list
            page++
        } while (pagedListings.list.isNotEmpty() && listings.size < pagedListings.totalCount)
        return listings
    }

    suspend fun deleteCollection(collectionId: String): CollectionActionResponse = withContext(dispatcher) {
        // The change is posted only after the API has answered, so listeners reload against the
        // server's state.
        dataSource.deleteCollection(collectionId).also {
            summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.DELETE)
        }
    }

    suspend fun leaveCollection(collectionId: String): CollectionActionResponse = withContext(dispatcher) {
        dataSource.leaveCollection(collectionId).also {
            summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.LEAVE)
        }
    }

    /**
     * Takes the name first and the id second, the reverse of the data source's order.
     */
    suspend fun updateCollectionName(collectionName: String, collectionId: String): CollectionActionResponse =
        withContext(dispatcher) {
            dataSource.updateCollectionName(collectionId, collectionName).also {
                summaryCache.notifyOfCollectionChange(collectionId, CollectionChangeType.UPDATE)
            }
        }

    suspend fun getShareSummary(inviteToken: String): ShareSummaryResponse = withContext(dispatcher) {
        dataSource.getShareSummary(inviteToken)
    }

    /**
     * The joined collection's id comes from the response. The change is posted as CREATE because
     * the collection is new to this member's list.
     */
    suspend fun acceptCollectionInvite(inviteToken: String): AcceptInviteResponse = withContext(dispatcher) {
        dataSource.acceptInvite(inviteToken).also {
            summaryCache.notifyOfCollectionChange(it.collectionId, CollectionChangeType.CREATE)
        }
    }

    /**
     * A new invite link for the collection.
     */
    suspend fun generateShareLink(collectionId: String): ShareLinkResponse = withContext(dispatcher) {
        // Posts no change, since the collection itself is unchanged.
        dataSource.generateShareLink(collectionId)
    }

    private companion object {
        /**
         * The page size for both the Pager and getGroupedItems. The paging source keeps the first
         * load's size, which PagingConfig may make larger than this.
         */
        const val PAGE_SIZE = 20
    }
}
