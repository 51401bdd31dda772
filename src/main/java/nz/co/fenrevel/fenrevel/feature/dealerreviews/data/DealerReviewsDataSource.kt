/*
 * Loads dealer ratings one page at a time, keyed by page number starting at 1. load turns the key
 * into a "page" query on the Rx API and wraps the response body in a Page. It sets prevKey to null
 * so paging only moves forward, and an empty list ends paging. Failures come back as
 * LoadResult.Error instead of being thrown.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.rx2.awaitFirst
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRating

@Instrumented
class DealerReviewsDataSource(
    private val customerId: String,
    private val wrapper: FenreVelWrapper,
) :
    PagingSource<Int, DealerRating>() {
    /**
     * Works out the key of the page nearest the anchor from its neighbours' keys; for example, a
     * page with nextKey 4 gives 3. prevKey is always null here, so the nextKey branch is the one
     * that applies. With no anchor it returns null, and load then starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DealerRating>): Int? {
        return state.anchorPosition?.let { anchorPosition ->

            val anchorPage = state.closestPageToPosition(anchorPosition)

            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * The Rx chain is turned into a suspend result by awaiting its first emission, after errors
     * have been mapped to LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DealerRating> {
        return wrapper.motorsDealerApiRx
            .flatMapSingle { api ->
                api.retrieveDealersRatingsRx(customerId, hashMapOf("page" to (params.key ?: 1)))
            }
            .bodyOrError()
            .map<LoadResult<Int, DealerRating>> { response ->
                LoadResult.Page(
                    data = response.list,
                    prevKey = null,
                    nextKey = if (response.list.isEmpty()) null else response.page + 1,
                )
            }
            .onErrorReturn { error -> LoadResult.Error(error) }
            .awaitFirst()
    }
}
