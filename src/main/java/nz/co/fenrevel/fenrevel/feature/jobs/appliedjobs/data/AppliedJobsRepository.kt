/*
 * Sits between callers and AppliedJobDataSource, reducing the status update to a Boolean and
 * passing applied-job queries straight through.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class AppliedJobsRepository(private val dataSource: AppliedJobDataSource) {

    suspend fun updateJobAppliedStatus(listingId: String, applyStatus: Int): Boolean {
        // Any null in invoke()?.isSuccess becomes false, so a missing result reads the same as a
        // failure.
        return dataSource.updateJobAppliedStatus(listingId, applyStatus).invoke()?.isSuccess ?: false
    }

    suspend fun getAppliedJobs(page: Int? = null, rows: Int? = null): Async<SearchResponse> =
        dataSource.getAppliedJobs(page, rows)
}
