/*
 * Holds the search parameters for the store directory and builds a paged flow of stores from them.
 * Each search method first changes the shared parameter map, then replaces storesFlow with a new
 * pager. Every data source that pager creates reads the updated map. storesFlow stays null until
 * one of the search methods has run.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.fenrevel.feature.storedirectory.data.StoreDirectoryDataSource
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
internal class StoreDirectoryViewModel(
    wrapper: FenreVelWrapper,
    categoryManager: CategoryManager
) : ViewModel() {

    val searchInfo = SearchInfoStores(
        wrapper,
        categoryManager
    )

    private fun getStores() {
        val pager = Pager(
            config = PagingConfig(pageSize = 25),
            pagingSourceFactory = {
                StoreDirectoryDataSource(
                    searchInfo = searchInfo
                )
            }
        )
        // Each call swaps in a new flow cached in the view model scope, so collectors must read
        // storesFlow again after a search.
        storesFlow = pager.flow
            .cachedIn(viewModelScope)
            .cancellable()
    }

    fun search() = getStores()

    fun searchStores(searchQuery: String?) {
        // A non-blank query is wrapped in asterisks, so "shoe" becomes "*shoe*". A null or blank
        // query passes through unchanged.
        val searchQueryWithWildCards: String? =
            searchQuery?.takeIf { it.isNotBlank() }?.let { "*$it*" } ?: searchQuery
        searchInfo.parameters.putSearchString(searchQueryWithWildCards)
        getStores()
    }

    fun searchStoresWithCategory(category: String) {
        searchInfo.parameters.putCategory(category)
        getStores()
    }

    var storesFlow: Flow<PagingData<Store>>? = null
        private set

    companion object {
        /**
         * toInt drops the leading zeros, so the list holds 5000, 350 and 1.
         */
        val RESTRICTED_CATEGORY_IDS = listOf(
            "5000".toInt(),
            "0350".toInt(),
            "0001".toInt()
        )
    }
}
