/*
 * Loads the account statement page by page for Paging 3, with pages numbered from 1, each fetched
 * through the wrapper's Rx API and turned into a forward-only page. When the server returns page 1
 * with items, its first item goes to the callback.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.rx2.awaitFirst
import nz.co.fenrevel.common.alertables.Transformers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.MemberLedger
import nz.co.fenrevel.wrapper.model.MemberLedgerItem

class AccountStatementDataSource(
  private val fenreVelWrapper: FenreVelWrapper,
  private val onLoadingFirstItem: (MemberLedgerItem) -> Unit
) : PagingSource<Int, MemberLedgerItem>() {
  override fun getRefreshKey(state: PagingState<Int, MemberLedgerItem>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      val anchorPage = state.closestPageToPosition(anchorPosition)
      // prevKey is always null here, so this falls back to nextKey - 1; a last page gives null,
      // and the refresh then starts at page 1.
      anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
  }

  /**
   * Set from the first load's loadSize and then reused, so each page number maps to the same item
   * offsets on every later load.
   */
  private var pageSize: Int? = null

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberLedgerItem> {
    val pageNumber = params.key ?: 1
    val size = pageSize ?: params.loadSize.also { pageSize = it }
    return fenreVelWrapper.myFenreVelApiRx
      .flatMap { api -> api.retrieveAccountStatementRx(AccountTransactionType.ALL, pageNumber, size) }
      .compose(Transformers.Observable.bodyOrError())
      .map { memberLedger ->
        if (memberLedger.page == 1 && !memberLedger.list.isNullOrEmpty()) {
          onLoadingFirstItem.invoke(memberLedger.list[0])
        }
        memberLedger.toLoadResult(pageSize = size)
      }
      .onErrorReturn { it.printStackTrace(); LoadResult.Error(it) }
      .awaitFirst()
  }

  private fun MemberLedger.toLoadResult(pageSize: Int): LoadResult<Int, MemberLedgerItem> {
    // For example, page 2 with size 25 and totalCount 60 gives 50 < 60, so the next key is 3; page
    // 3 gives 75, which ends paging.
    val maxPageWithResults = page!! * pageSize
    return PagingSource.LoadResult.Page(
      data = list.orEmpty(),
      prevKey = null,
      nextKey = if (maxPageWithResults < totalCount) page!! + 1 else null
    )
  }
}
