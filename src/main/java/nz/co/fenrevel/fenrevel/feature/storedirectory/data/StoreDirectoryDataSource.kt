/*
 * Pages stores for the paging library. It writes the page number and row count into the parameter
 * map of the search object passed in, then awaits the first emission of that object's search
 * observable. Anything else already in that map, such as a query or category, goes with every
 * request. Responses become pages with no previous key, and request failures come back as error
 * results.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.rx2.awaitFirst
import nz.co.fenrevel.common.alertables.Transformers
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.response.StoreResponse

@Instrumented
internal class StoreDirectoryDataSource(
    private val searchInfo: SearchInfoStores,
) : PagingSource<Int, Store>() {

    companion object {
        private const val ROWS_PER_PAGE = 25
    }

    override fun getRefreshKey(state: PagingState<Int, Store>): Int? {
        // The nearest page's own number is recovered as prevKey+1 or nextKey-1. Pages here never
        // set prevKey, so nextKey 4 gives 3. The last page has neither key, and a null anchor also
        // yields null, so loading restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Store> {
        // Pages are numbered from 1. A null key means a first load.
        val pageToLoad = params.key ?: 1
        searchInfo.parameters.put("page", pageToLoad.toString())
        // Rows stay fixed at 25 whatever load size the pager asks for.
        searchInfo.parameters.put("rows", ROWS_PER_PAGE.toString())
        return searchInfo.getSearchObservable(false)
            .compose(Transformers.Observable.bodyOrError())
            .map { it.toLoadResult() }
            .onErrorReturn { LoadResult.Error(it) }
            .awaitFirst()
    }

    private fun StoreResponse.toLoadResult(): LoadResult<Int, Store> {
        // More pages exist while the rows loaded so far fall short of the total. With a total of
        // 60, page 2 gives 50 < 60, so the next key is 3. Page 3 gives 75, which is not below 60,
        // so paging stops.
        val nextPage = if (page * ROWS_PER_PAGE < totalCount) page + 1 else null
        return LoadResult.Page(list, null, nextPage)
    }
}
