/*
 * Builds the statement's paging stream and exposes the latest balance. The pager creates a new
 * data source on each refresh, and that source's first-page callback formats the top item's
 * balance into formattedBalance and also passes it to the session.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

class AccountStatementViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) : ViewModel() {

    val statementsFlow: Flow<PagingData<TransactionViewModel>> = Pager(
        config = PagingConfig(
            pageSize = 25,
            prefetchDistance = 35,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            AccountStatementDataSource(fenreVelWrapper) { item ->
                val balance = item.balance?.toDouble() ?: 0.0
                // postValue is used because the callback runs inside the load, which may be off
                // the main thread; a missing balance counts as 0.0.
                formattedBalance.postValue(
                    CurrencyFormatter.format(
                        inputValue = balance,
                        useGrouping = true,
                        displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                        false
                    )
                )
                sessionManager.updateBalance(balance)
            }
        }
    ).flow.map { it.map(::TransactionViewModel) }.cachedIn(viewModelScope).cancellable()

    val formattedBalance = MutableLiveData<String>()
}
