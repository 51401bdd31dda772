package nz.co.fenrevel.favouritesmanager.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

@Instrumented
class FavouriteSearchCache {
    /**
     * Starts as null so collectors can tell "nothing requested yet" apart from a loading, success
     * or failure Async.
     */
    private val _asyncStateFlow = MutableStateFlow<Async<FavouriteSearchesContainer>?>(null)
    private var asyncStateFlow: StateFlow<Async<FavouriteSearchesContainer>?> = _asyncStateFlow
}
