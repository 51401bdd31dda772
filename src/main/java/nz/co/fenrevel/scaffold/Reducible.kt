package nz.co.fenrevel.scaffold

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A state that produces its next state from an event.
 */
@Instrumented
interface Reducible<in Event, out State> {

    fun reduce(event: Event): State
}
