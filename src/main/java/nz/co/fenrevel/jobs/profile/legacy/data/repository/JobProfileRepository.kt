/*
 * Wraps a jobs-profile data source to load the member's first profile in full, to create or update
 * a profile's basic details and then activate it, and to change its visibility. Creation and
 * update share a private activate step that sets the status to Active and then re-fetches the full
 * profile. Most failures are thrown as Throwables with fixed messages, while getJobsProfileResult
 * returns them as a Result.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

@Instrumented
class JobProfileRepository(
    private val dataSource: JobsProfileDataSource,
) : JobProfileRepositoryApi {
    suspend fun getJobsProfile(): JobProfile? {
        // Returns null when the list is null or empty, or when its first entry has no id; any
        // later profiles are ignored.
        return dataSource.retrieveMemberProfiles()?.firstOrNull()?.profileId
            ?.let { dataSource.retrieveMemberFullProfile(it) }
    }

    override suspend fun getJobsProfileResult(): Result<JobProfile?> {
        return try {
            Result.success(
                dataSource.retrieveMemberProfiles()?.firstOrNull()?.profileId
                    ?.let { dataSource.retrieveMemberFullProfile(it) }
            )
        } catch (e: Exception) {
            // Only Exception subclasses become a failure Result; other Throwables still propagate.
            Result.failure(e)
        }
    }

    suspend fun createProfileThenUpdateBasicsThenActivate(
        basics: JobProfileBasics,
    ): JobProfile {
        val profileId = dataSource.createJobsProfile()?.profileId ?: throw Throwable("No profile id returned")
        val response = dataSource.updateProfileBasicDetailsSuspend(profileId, basics)
        // A null response is treated the same as isSuccess being false.
        return if (response?.isSuccess == true) {
            activate(profileId) ?: throw Throwable("Unable to get Profile")
        } else {
            throw Throwable("Failed to update Profile")
        }
    }

    suspend fun updateBasicsThenActivate(
        id: Int,
        basics: JobProfileBasics,
    ) : JobProfile {
        val response = dataSource.updateProfileBasicDetailsSuspend(id, basics)
        return if (response?.isSuccess == true) {
            activate(id) ?: throw Throwable("Unable to get Profile")
        } else {
            throw Throwable("Failed to update Profile")
        }
    }

    private suspend fun activate(id: Int): JobProfile? {
        // Only the status is set; the other three properties are passed as null.
        val response = dataSource.activateProfile(id, JobProfileProperties(JobProfileStatus.Active, null, null, null))
        return if (response?.isSuccess == true)
            dataSource.retrieveMemberFullProfile(id)
        else {
            // Because a failed activation throws here, the callers' "Unable to get Profile" is
            // raised only when the re-fetch returns null.
            throw Throwable(response?.errorDescription)
        }

    }

    suspend fun getProfileOrCreateLocalTemp(
        profileCreator: ProfileCreator
    ): JobProfile? {
        return getJobsProfile() ?: profileCreator.createProfileFromSession()
    }

    /**
     * A null response yields false.
     */
    suspend fun updateProfileVisibility(profileId: Int, profileVisibility: JobProfileVisibilitySettings): Boolean =
        dataSource.updateProfileVisibility(profileId, profileVisibility)?.isSuccess == true

    companion object
}
