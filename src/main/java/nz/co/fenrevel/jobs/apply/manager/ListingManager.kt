/*
 * Sends a job application for one listing through the wrapper's Rx listing API. It hands back the
 * Retrofit Response wrapper, not just the body, so callers can read the status code as well as the
 * GenericResponse.
 */
package nz.co.fenrevel.jobs.apply.manager

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

@Instrumented
class ListingManager(private val wrapper: FenreVelWrapper) {

    fun applyForAJob(
        listingId: String,
        applicationRequest: JobApplicationRequest,
    ): Observable<Response<GenericResponse>> {
        // Each listing API instance that listingApiRx emits is flat-mapped into its applyForAJobRx
        // call, so the returned Observable emits those calls' responses.
        return wrapper.listingApiRx
            .flatMap { listingApi ->
                listingApi.applyForAJobRx(
                    listingId,
                    applicationRequest,
                )
            }
    }
}
