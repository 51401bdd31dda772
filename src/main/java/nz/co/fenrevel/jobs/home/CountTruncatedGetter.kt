/*
 * Reads the possibly null count-truncated flag from a search filter state, for use as a selector
 * function.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CountTruncatedGetter : (JobsSearchFilterState) -> Boolean? {
    override fun invoke(it: JobsSearchFilterState): Boolean? {
        return it.isCountTruncated
    }
}
