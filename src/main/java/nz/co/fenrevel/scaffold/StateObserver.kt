package nz.co.fenrevel.scaffold

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Told of each state a [Store] takes; [oldState] is null for the state current when observing
 * began.
 */
@Instrumented
fun interface StateObserver<in State> {

    fun stateChanged(oldState: State?, newState: State)
}
