/*
 * Wraps a lazily created Retrofit API for job profiles and turns each suspend request's Response
 * into its body or an HttpException. Every public method hands its API call to executeApiCall. The
 * create and activate methods also pass a check that rejects bodies lacking a success flag, so a
 * 2xx reply can still throw.
 */
package nz.co.fenrevel.jobs.profile.datasource

import nz.co.fenrevel.jobs.profile.api.JobsProfileApi
import nz.co.fenrevel.jobs.profile.network.RetrofitService
import nz.co.fenrevel.jobs.profile.objects.GenericResponse
import nz.co.fenrevel.jobs.profile.objects.JobProfile
import nz.co.fenrevel.jobs.profile.objects.JobProfileCreateRequest
import nz.co.fenrevel.jobs.profile.objects.JobProfileCreateResponse
import nz.co.fenrevel.jobs.profile.objects.JobProfileProperties
import nz.co.fenrevel.jobs.profile.objects.JobProfileSummary
import retrofit2.HttpException
import retrofit2.Response

class JobsProfileDataSource(
    private val retrofitService : RetrofitService,
){

    // The API instance itself is only created by Retrofit on first use.
    private val jobsProfileApi: Lazy<JobsProfileApi> by lazy {
            lazy {
                // The retrofit instance is read from retrofitService at that first use, not when
                // this object is built.
                retrofitService.retrofit.create(JobsProfileApi::class.java)
            }
        }


    // Throws HttpException when the call fails or the success check rejects the body.
    private suspend fun <T> executeApiCall(
        successCheck: ((T?) -> Boolean)? = null,
        call: suspend () -> Response<out T>
    ): T {
        // Non-2xx status and a rejected body both throw HttpException built from the same
        // response, so the exception type alone does not tell the two apart.
        val response = call()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        var body = response.body()
        if (successCheck != null) {
            if (!successCheck(body)) {
                throw HttpException(response)
            }
        }

        @Suppress("UNCHECKED_CAST")
        return body as T
    }

    @Throws(Exception::class)
    suspend fun retrieveMemberProfiles() = this.executeApiCall<List<JobProfileSummary>> {
        this.jobsProfileApi.value.retrieveMemberProfilesSuspend()
    }

    @Throws(Exception::class)
    suspend fun retrieveMemberFullProfile(profileId: Int) = this.executeApiCall<JobProfile> {
        this.jobsProfileApi.value.retrieveMemberProfileFullSuspend(profileId)
    }

    @Throws(Exception::class)
    suspend fun createJobsProfile() = this.executeApiCall<JobProfileCreateResponse?>(successCheck = {
        it != null && it.success }) {
            this.jobsProfileApi.value.createProfileSuspend(JobProfileCreateRequest())
        }

    @Throws(Exception::class)
    suspend fun activateProfile(profileId: Int, request: JobProfileProperties) = this.executeApiCall<GenericResponse?>(successCheck = { it != null && it.isSuccess }) {
        this.jobsProfileApi.value.updateProfilePropertiesSuspend(
            profileId,
            request)
    }
}
