/*
 * Maps the repository's calls onto the wrapper's job profile API: each suspend method forwards one
 * request through getAPIResult, which returns the response as an Async. The repository calls
 * retrieveMemberProfiles first, then createJobsProfile and activateProfile as needed, and finally
 * retrieveMemberFullProfile.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.util.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.JobProfileCreateResponse

/**
 * Every call but profile creation passes 2 to getAPIResult; creation is sent once, as a repeated
 * create request may create another profile. Each wraps the API response in Async.
 */
class JobsProfileDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun retrieveMemberProfiles(): Async<List<JobProfileSummary>> =
            getAPIResult(2) { wrapper.jobProfileApi.retrieveMemberProfilesSuspend() }


    suspend fun retrieveMemberFullProfile(profileId: Int): Async<JobProfile> =
            getAPIResult(2) { wrapper.jobProfileApi.retrieveMemberProfileFullSuspend(profileId) }

    suspend fun createJobsProfile(): Async<JobProfileCreateResponse> =
            getAPIResult(0) { wrapper.jobProfileApi.createProfileSuspend(JobProfileCreateRequest()) }

    /**
     * This sends a general properties update; the caller's JobProfileProperties decides the
     * status, not this method.
     */
    suspend fun activateProfile(profileId: Int, request: JobProfileProperties): Async<GenericResponse>
            = getAPIResult(2) { wrapper.jobProfileApi.updateProfilePropertiesSuspend(profileId, request) }

    companion object
}
