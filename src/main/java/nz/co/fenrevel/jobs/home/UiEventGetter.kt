/*
 * Returns the UI event held by the home state, for use as a selector function.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object UiEventGetter : (JobsHomeState) -> UIEvent {
    override fun invoke(state: JobsHomeState): UIEvent {
        return state.uiEvent
    }
}
