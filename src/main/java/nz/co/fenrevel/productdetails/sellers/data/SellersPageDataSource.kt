/*
 * Supplies pages of seller inventory items to the Paging library by requesting numbered pages from
 * the repository, starting at 1, and mapping each raw item to an InventoryItem. The size from the
 * first load is kept and reused for all later pages. Any exception from the request or the mapping
 * becomes a LoadResult.Error for the paging library to report.
 */
package nz.co.fenrevel.productdetails.sellers.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

class SellersPageDataSource(
    private val repository: ProductSellersRepository,
    private val optionSetId: Long,
    private var searchQueryId: String?,
    private val onDataReceived: (String?) -> Unit
) : PagingSource<Int, InventoryItem>() {

    override fun getRefreshKey(state: PagingState<Int, InventoryItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Resumes from the page nearest the anchor, e.g. a page with prevKey 2 gives 3, and a
        // first page with only nextKey 2 gives 1.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InventoryItem> {
        return try {
            val pageNumber = params.key ?: 1
            // Every page uses the first loadSize, so page N always covers the same item range.
            val size = pageSize ?: params.loadSize.also { pageSize = it }
            val productInventoryItems =
                repository.retrieveInventoryItems(
                    optionSetId = optionSetId,
                    page = pageNumber,
                    pageSize = size,
                    searchQueryId = searchQueryId
                )

            val prevKey = if (pageNumber > 1) pageNumber - 1 else null

            // More pages remain while the items covered so far fall short of the total, e.g. page
            // 2 with size 20 and totalCount 45 gives 40 < 45, so the next key is 3; at page 3, 60
            // ≥ 45 ends paging.
            val nextKey = if (
                productInventoryItems.page * size < productInventoryItems.totalCount
            ) {
                productInventoryItems.page + 1
            } else {
                null
            }

            LoadResult.Page(
                data = productInventoryItems.inventoryItems.map { it.toInventoryItem() },
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
