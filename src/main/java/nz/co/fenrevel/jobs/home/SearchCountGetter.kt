/*
 * Reads the possibly null search count from a search filter state.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SearchCountGetter : (JobsSearchFilterState) -> Int? {
    override fun invoke(it: JobsSearchFilterState): Int? {
        return it.searchCount
    }
}
