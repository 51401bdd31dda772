package nz.co.fenrevel.chassis

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A [ChassisStore] that applies each reducer at once on the calling thread, one at a time, so the
 * state can be read back as soon as [set] returns.
 */
@Instrumented
class SynchronousChassisStore<S : Any>(initialState: S) : ChassisStore<S> {

    private val stateFlow = MutableStateFlow(initialState)

    override val state: S get() = stateFlow.value

    override val flow: Flow<S> = stateFlow.asStateFlow()

    override fun set(stateReducer: S.() -> S) {
        synchronized(this) {
            stateFlow.value = stateFlow.value.stateReducer()
        }
    }

    override fun get(block: (S) -> Unit) {
        block(state)
    }
}
