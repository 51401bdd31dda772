/*
 * Retrofit interface whose one suspend call fetches a listing's application details, with the
 * String id filling {listing_id} and the Response left for the caller to check.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface JobQuestionsApi {

    @GET("v1/Jobs/Listings/{listing_id}/jobapplicationdetails.json")
    suspend fun retrieveJobApplicationDetailsSuspend(
        @Path("listing_id") listingId: String
    ): Response<JobApplicationDetails>
}
