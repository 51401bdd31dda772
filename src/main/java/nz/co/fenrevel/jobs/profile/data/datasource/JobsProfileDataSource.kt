package nz.co.fenrevel.jobs.profile.data.datasource

import nz.co.fenrevel.jobs.profile.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.JobProfileCreateResponse

/**
 * Wraps the job profile API calls in this file with getRetriedResult, so a failed request is
 * attempted again (profile creation excepted) before the error reaches the caller.
 */
internal class JobsProfileDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun retrieveMemberProfiles(): List<JobProfileSummary> = getRetriedResult(RETRY_COUNT) {
        wrapper.jobProfileApi.retrieveMemberProfilesSuspend()
    }

    suspend fun retrieveMemberFullProfile(profileId: Int): JobProfile = getRetriedResult(RETRY_COUNT) {
        wrapper.jobProfileApi.retrieveMemberProfileFullSuspend(profileId)
    }

    suspend fun createJobsProfile(): JobProfileCreateResponse = getRetriedResult {
        // Sent once: a repeated create request after a lost response may create another profile.
        wrapper.jobProfileApi.createProfileSuspend(JobProfileCreateRequest())
    }

    /**
     * Activation is a properties update on the profile; the request carries the new properties for
     * profileId.
     */
    suspend fun activateProfile(profileId: Int, request: JobProfileProperties): GenericResponse =
        getRetriedResult(RETRY_COUNT) {
            wrapper.jobProfileApi.updateProfilePropertiesSuspend(profileId, request)
        }

    suspend fun updateProfileBasicDetailsSuspend(
        profileId: Int,
        updatedBasicProfile: JobProfileBasics
    ): GenericResponse = getRetriedResult(RETRY_COUNT) {
        wrapper.jobProfileApi.updateProfileBasics(profileId, updatedBasicProfile)
    }

    suspend fun updateProfileVisibility(
        profileId: Int,
        profileVisibility: JobProfileVisibilitySettings
    ): GenericResponse = getRetriedResult(RETRY_COUNT) {
        // Only the visibility part of the settings is sent; the other JobProfileSettings fields
        // keep their defaults.
        wrapper.jobProfileApi.updateProfileSettingsSuspend(
            profileId,
            JobProfileSettings(visibilitySettings = profileVisibility)
        )
    }

    companion object {
        /**
         * Passed to getRetriedResult by every call in this file except profile creation; raising
         * it also retries the profile update writes.
         */
        private const val RETRY_COUNT = 2
    }
}
