/*
 * Holds the store directory screen's state and builds each next state by copying itself for each
 * event. A search start sets searching and clears error data, the first page's load or error ends
 * searching, and list updates only replace stores. Error details and the retry action stay until a
 * search start or OnRetry clears them.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

import androidx.paging.PagedList

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store

import retrofit2.Response

data class StoreDirectoryState(
    val isSearching: Boolean = false,
    val isEmpty: Boolean = false,

    val searchInfo: SearchInfoStores? = null,
    val stores: PagedList<Store>? = null,

    // api error information
    val errorResponse: Response<*>? = null,
    val errorThrowable: Throwable? = null,

    // method to retry getting the store directory
    val retry: (() -> Unit)? = null
) : Reducible<StoreDirectoryEvent, StoreDirectoryState> {

    /**
     * OnRetry falls to else, which resets like a search start but keeps searchInfo. On error with
     * no stores yet, isEmpty becomes true, while a loaded list of 3 stores gives false.
     */
    override fun reduce(event: StoreDirectoryEvent) = when (event) {
        is OnSearchStarted -> copy(
            isSearching = true,
            isEmpty = false,
            searchInfo = event.searchInfo,
            errorResponse = null,
            errorThrowable = null,
            retry = null
        )
        is OnStoresListUpdated -> copy(stores = event.stores)
        is OnFirstStoresPageLoaded -> copy(isSearching = false, isEmpty = event.isEmpty)
        is OnFirstStoresPageError -> copy(
            isSearching = false,
            isEmpty = stores?.isEmpty() ?: true,
            errorResponse = event.response,
            errorThrowable = event.throwable,
            retry = event.retry
        )
        else -> copy(isSearching = true, isEmpty = false, errorResponse = null, errorThrowable = null, retry = null)
    }
}
