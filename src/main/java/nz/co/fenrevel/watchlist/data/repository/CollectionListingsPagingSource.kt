/*
 * Feeds Paging 3 one collection's listings by asking CollectionsRepository for page after page
 * with the same query. Keys are page numbers from 0. Paging stops on an empty page, or once the
 * listings loaded reach the collection's total.
 */
package nz.co.fenrevel.watchlist.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams

/**
 * Pages one collection's listings for the given query, from page 0 on, until the collection's
 * total is reached.
 */
internal class CollectionListingsPagingSource(
    private val repository: CollectionsRepository,
    private val collectionId: String,
    private val queryParams: CollectionQueryParams
) : PagingSource<Int, CollectionListing>() {

    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectionListing> {
        val page = params.key ?: FIRST_PAGE
        // The first load's size is kept for every later page, so that the page * size offsets stay
        // consistent even when the initial load is larger.
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        return try {
            val collection = repository.getCollection(collectionId, size, page, queryParams)
            val listings = collection.pagedListings.list
            // For example, page 2 of size 20 holding 20 listings gives 60. Against a total of 55,
            // nextKey is then null.
            val loaded = page * size + listings.size
            LoadResult.Page(
                data = listings,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (listings.isEmpty() || loaded >= collection.pagedListings.totalCount) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh resumes at the page nearest the anchor: one after its previous key, or one before
     * its next key on the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, CollectionListing>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    private companion object {
        const val FIRST_PAGE = 0
    }
}
