/*
 * Pages through the member's account statement for Paging. Each load fetches one page of all
 * transaction types, unwraps the body or error, and turns it into a forward-only page keyed by
 * page number from 1. The first item of a non-empty page 1 goes to onLoadingFirstItem.
 */
package nz.co.fenrevel.feature.account.statement

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.rx2.awaitFirst

import nz.co.fenrevel.common.alertables.Transformers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.MemberLedger
import nz.co.fenrevel.wrapper.model.MemberLedgerItem

@Instrumented
class AccountStatementDataSource(
    private val fenreVelWrapper: FenreVelWrapper,
    private val onLoadingFirstItem: (MemberLedgerItem) -> Unit
) : PagingSource<Int, MemberLedgerItem>() {

    override fun getRefreshKey(state: PagingState<Int, MemberLedgerItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null here, so this gives nextKey minus 1: an anchor in a page with
            // nextKey 3 refreshes page 2, while on the last page it gives null and load starts
            // again at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberLedgerItem> {
        // Every later page reuses the first load's size, so the page number times the size stays
        // consistent even when Paging asks for a different size.
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        return fenreVelWrapper.myFenreVelApiRx
            .flatMap { myFenreVelApi ->
                myFenreVelApi.retrieveAccountStatementRx(
                    AccountTransactionType.ALL,
                    params.key ?: 1,
                    size
                )
            }
            .compose(Transformers.Observable.bodyOrError())
            .map { response ->
                if (response.page == 1 && !response.list.isNullOrEmpty()) {
                    onLoadingFirstItem(response.list[0])
                }
                response.toLoadResult(size)
            }
            .onErrorReturn {
                it.printStackTrace()
                // The failure is returned as an error result, not thrown to Paging.
                LoadResult.Error(it)
            }.awaitFirst()
    }

    /**
     * Example: page 2 with size 20 and total 45 gives 40 < 45, so the next key is 3; page 3 gives
     * 60, so paging ends.
     */
    private fun MemberLedger.toLoadResult(loadSize: Int): LoadResult<Int, MemberLedgerItem> {
        return LoadResult.Page(
            data = list.orEmpty(),
            prevKey = null,
            nextKey = if (page * loadSize < totalCount) page + 1 else null
        )
    }
}
