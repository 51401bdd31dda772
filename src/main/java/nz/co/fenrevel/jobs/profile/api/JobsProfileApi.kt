/*
 * Declares the Retrofit endpoints for job profiles: creating one, listing profile summaries,
 * fetching one full profile, and posting a profile's properties. Each is a suspend function
 * returning a raw Retrofit Response, so HTTP error codes arrive as a Response rather than an
 * exception. Callers must check the status before using the body.
 */
package nz.co.fenrevel.jobs.profile.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.objects.GenericResponse
import nz.co.fenrevel.jobs.profile.objects.JobProfile
import nz.co.fenrevel.jobs.profile.objects.JobProfileCreateRequest
import nz.co.fenrevel.jobs.profile.objects.JobProfileCreateResponse
import nz.co.fenrevel.jobs.profile.objects.JobProfileProperties
import nz.co.fenrevel.jobs.profile.objects.JobProfileSummary

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
internal interface JobsProfileApi {

    @POST("v1/Jobs/Profiles.json")
    suspend fun createProfileSuspend(@Body request: JobProfileCreateRequest): Response<JobProfileCreateResponse>

    @GET("v1/Jobs/Profiles.json")
    suspend fun retrieveMemberProfilesSuspend(): Response<List<JobProfileSummary>>

    /**
     * profileId is substituted into the path, so 42 yields v1/Jobs/Profiles/42.json, relative to
     * the base URL.
     */
    @GET("v1/Jobs/Profiles/{profileId}.json")
    suspend fun retrieveMemberProfileFullSuspend(@Path("profileId") profileId: Int): Response<JobProfile>

    @POST("v1/Jobs/Profiles/{profileId}/Properties.json")
    suspend fun updateProfilePropertiesSuspend(@Path("profileId") profileId: Int, @Body request: JobProfileProperties): Response<GenericResponse>
}
