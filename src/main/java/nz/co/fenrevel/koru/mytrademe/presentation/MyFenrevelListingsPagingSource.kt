/*
 * Pages through listings for one fixed listing type, datasource and filter, 25 per page, using
 * 1-based page keys. Page 1 reports the total item count through the callback. IO and Retrofit
 * HTTP failures become alert-carrying PagingExceptions, and other failures are passed through
 * unchanged.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.exception.ApolloHttpException
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.PagedMtmListings
import retrofit2.HttpException
import java.io.IOException

@Instrumented
class MyFenrevelListingsPagingSource(
    private val repository: MyFenrevelListingsRepository,
    private val listingsType: ListingsType,
    private val datasourceType: DatasourceType,
    private val filter: FilterType,
    private val alertables: Alertables,
    private val onListingLoaded: (resultSize: Int) -> Unit
) : PagingSource<Int, MyFenrevelListing>() {
    override fun getRefreshKey(state: PagingState<Int, MyFenrevelListing>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // Recovers the key of the page nearest the anchor. A prevKey of 2 gives 3, and a
            // nextKey of 4 gives 3. With no anchor the result is null and the refresh starts at
            // page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyFenrevelListing> = try {
        // The initial load has no key and starts at page 1.
        val page = params.key ?: 1
        val result =
            repository.retrieveListings(listingsType, datasourceType, filter, page, PER_PAGE)
        // Reporting only on page 1 means the total is sent once per refresh, not once per appended
        // page.
        if (page == 1) {
            onListingLoaded.invoke(result.totalItems)
        }
        result.toLoadResult()
    } catch (e: IOException) {
        LoadResult.Error(PagingException(alertables.fromThrowable(e)))
    } catch (e: HttpException) {
        LoadResult.Error(PagingException(alertables.fromResponse(e.response())))
    } catch (e: ApolloHttpException) {
        LoadResult.Error(e)
    } catch (e: KoruErrors) {
        LoadResult.Error(e)
    } catch (e: Exception) {
        e.printStackTrace()
        LoadResult.Error(e)
    }

    /**
     * The page number comes from the result. For 60 items, page 2 covers 50 < 60 so nextKey is 3,
     * and page 3 covers 75 ≥ 60 so nextKey is null. prevKey is null, so no earlier pages are ever
     * prepended.
     */
    private fun PagedMtmListings.toLoadResult(): LoadResult<Int, MyFenrevelListing> =
        LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = if (page * PER_PAGE < totalItems) page + 1 else null
        )

    companion object {
        private const val PER_PAGE = 25
    }
}
