package nz.co.fenrevel.chassis

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

/**
 * Holds the state of a [ChassisViewModel].
 */
@Instrumented
interface ChassisStore<S : Any> {

    val state: S

    /**
     * The current state followed by each new one.
     */
    val flow: Flow<S>

    /**
     * Replaces the state with the result of [stateReducer] applied to it.
     */
    fun set(stateReducer: S.() -> S)

    /**
     * Runs [block] with the current state.
     */
    fun get(block: (S) -> Unit)
}
