package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.favourite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

/**
 *  Only is built by the first caller of [buildCache]; later callers simply observe its Flow,
 *  rather than recalling the API each time. Call [rebuild] to refresh it, as otherwise the data
 *  stays as first loaded.
 */
class FavouriteSearchCache {
    private val _asyncStateFlow = MutableStateFlow<Async<FavouriteSearchesContainer>?>(null)
    private var items: FavouriteSearchesContainer? = null

    val asyncStateFlow: StateFlow<Async<FavouriteSearchesContainer>?> = _asyncStateFlow

    suspend fun buildCache(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        if (_asyncStateFlow.value is Async.Success && items != null) {
            _asyncStateFlow.value = Async.Success(items!!)
        }

        // No API call while items are held or a load is in progress.
        if (items == null && _asyncStateFlow.value !is Async.Loading) {
            collectFlow(apiCall)
        }
    }

    /**
     * Always calls the API, even during a load.
     */
    suspend fun rebuild(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        items = null
        collectFlow(apiCall)
    }

    private suspend fun collectFlow(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        val loading: Async<FavouriteSearchesContainer> = Async.Loading(null)
        _asyncStateFlow.value = loading
        // Collection suspends until the flow completes, and each emission replaces both state and
        // items. If the load ends without a value (empty, failed or cancelled), the state goes
        // back to null so a later buildCache loads again.
        try {
            apiCall().collect {
                _asyncStateFlow.value = Async.Success(it)
                items = it
            }
        } finally {
            if (_asyncStateFlow.value === loading) {
                _asyncStateFlow.value = null
            }
        }
    }
}
