/*
 * Exposes the wrapper's job profile API as suspend calls to list, load, create and update a
 * member's job profiles. Each method forwards its arguments to one jobProfileApi call inside a
 * getRetriedResult block and returns that block's nullable result, so callers must handle null.
 * The only shared state is the injected wrapper, and no call order is required.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.util.getRetriedResult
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

@Instrumented
class JobsProfileDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun retrieveMemberProfiles(): List<JobProfileSummary>? {
        // Passes 2 to getRetriedResult, as every method here does except createJobsProfile, which
        // relies on the helper's default.
        return getRetriedResult(2) {
            wrapper.jobProfileApi.retrieveMemberProfilesSuspend()
        }
    }

    suspend fun retrieveMemberFullProfile(profileId: Int): JobProfile? {
        return getRetriedResult(2) {
            wrapper.jobProfileApi.retrieveMemberProfileFullSuspend(profileId)
        }
    }

    /**
     * Sent once, not retried: a repeated create request may create another profile.
     */
    suspend fun createJobsProfile(): JobProfileCreateResponse? {
        return getRetriedResult {
            // The request is built inside the block, so each run of the block sends a fresh empty
            // create request.
            val request = JobProfileCreateRequest()
            wrapper.jobProfileApi.createProfileSuspend(request)
        }
    }

    suspend fun activateProfile(
        profileId: Int,
        request: JobProfileProperties,
    ): GenericResponse? {
        return getRetriedResult(2) {
            // Activation is just the caller's JobProfileProperties sent unchanged through the
            // properties-update call.
            wrapper.jobProfileApi.updateProfilePropertiesSuspend(
                profileId,
                request
            )
        }
    }

    suspend fun updateProfileBasicDetailsSuspend(
        profileId: Int, updatedBasicProfile: JobProfileBasics
    ): GenericResponse? {
        return getRetriedResult(2) {
            wrapper.jobProfileApi.updateProfileBasics(profileId, updatedBasicProfile)
        }
    }

    suspend fun updateProfileVisibility(
        profileId: Int, profileVisibility: JobProfileVisibilitySettings
    ): GenericResponse? {
        return getRetriedResult(2) {
            // The settings call takes a JobProfileSettings, so the visibility object is wrapped in
            // one first.
            val settings = JobProfileSettings(profileVisibility)
            wrapper.jobProfileApi.updateProfileSettingsSuspend(profileId, settings)
        }
    }

    companion object
}
