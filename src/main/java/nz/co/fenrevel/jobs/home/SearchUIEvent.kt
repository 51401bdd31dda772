/*
 * A sealed set of search UI events, so a when over them can be exhaustive. Two variants carry a
 * SearchInfoJobs and a nullable mCat, and Uninitialized marks that no event is set yet.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
sealed interface SearchUIEvent {
    @Instrumented
    data class ContinueRecentSearch(
            val searchInfoJobs: SearchInfoJobs,
            val mCat: String?
    ) : SearchUIEvent

    @Instrumented
    data class SeeAllJobs(
            val searchInfoJobs: SearchInfoJobs,
            val mCat: String?
    ) : SearchUIEvent

    @Instrumented
    object Uninitialized : SearchUIEvent
}
