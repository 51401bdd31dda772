/*
 * Wraps two listing API calls, one marking a job's applied status and one fetching applied jobs,
 * and passes each through getAPIResult so callers receive an Async rather than the raw response.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.extension.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.MarkJobAsAppliedRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class AppliedJobDataSource(
    private val wrapper: FenreVelWrapper
) {
    suspend fun updateJobAppliedStatus(listingId: String, appliedStatus: Int): Async<GenericResponse> =
        getAPIResult {
            // The Int status goes into a MarkJobAsAppliedRequest body, and no check on its value
            // happens here.
            wrapper.listingApi.updateJobAppliedStatus(listingId, MarkJobAsAppliedRequest(appliedStatus))
        }

    suspend fun getAppliedJobs(page: Int?, rows: Int?): Async<SearchResponse> =
        getAPIResult {
            wrapper.listingApi.retrieveAppliedJobs(page, rows)
        }
}
