/*
 * Shares one load of favourite searches and publishes its progress through a state flow.
 * buildCache loads only when nothing is cached and no load is running. rebuild drops the cached
 * container and always reloads. Both go through collectFlow.
 */
package nz.co.fenrevel.favouritesmanager.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

@Instrumented
class FavouriteSearchCache {
    private val _asyncStateFlow = MutableStateFlow<Async<FavouriteSearchesContainer>?>(null)
    var asyncStateFlow: StateFlow<Async<FavouriteSearchesContainer>?> = _asyncStateFlow
    private var items: FavouriteSearchesContainer? = null

    /**
     * Only the first caller loads; later callers observe [asyncStateFlow] without a new API call,
     * until [rebuild].
     */
    suspend fun buildCache(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        if (items == null && _asyncStateFlow.value !is Async.Loading) {
            collectFlow(apiCall)
        }
    }

    suspend fun rebuild(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        items = null
        collectFlow(apiCall)
    }

    private suspend fun collectFlow(apiCall: suspend () -> Flow<FavouriteSearchesContainer>) {
        val loading: Async<FavouriteSearchesContainer> = Async.Loading(null)
        _asyncStateFlow.value = loading
        try {
            apiCall().collect {
                _asyncStateFlow.value = Async.Success(it)
                items = it
            }
        } finally {
            // Identity check against this call's own loading value. If the flow ended, failed or
            // was cancelled before emitting, the state returns to null. A newer call's loading
            // state, or any success, is left in place.
            if (_asyncStateFlow.value === loading) {
                _asyncStateFlow.value = null
            }
        }
    }
}
