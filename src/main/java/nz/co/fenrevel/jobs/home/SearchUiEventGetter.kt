/*
 * Returns the UI event held by a search filter state, for use as a selector function.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SearchUiEventGetter : (JobsSearchFilterState) -> SearchUIEvent {
    override fun invoke(state: JobsSearchFilterState): SearchUIEvent {
        return state.uiEvent
    }
}
