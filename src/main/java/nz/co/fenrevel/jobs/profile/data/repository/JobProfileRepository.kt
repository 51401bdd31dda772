package nz.co.fenrevel.jobs.profile.data.repository

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.data.datasource.JobsProfileDataSource
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class JobProfileRepository(
    private val dataSource: JobsProfileDataSource
) {

    // Loads the full profile for the member's first profile, or null when there is none.
    suspend fun getJobsProfile(): JobProfile? {
        // Each step short-circuits, so a null list, an empty list or a null profileId gives null
        // without a second request.
        return dataSource.retrieveMemberProfiles()
            ?.firstOrNull()
            ?.profileId
            ?.let { dataSource.retrieveMemberFullProfile(it) }
    }

    /**
     * Any Exception from the lookup becomes Async.Error. A member with no profile gives
     * Async.Success(null).
     */
    suspend fun getJobsProfileAsync(): Async<JobProfile?> = try {
        Async.Success(getJobsProfile())
    } catch (e: Exception) {
        Async.Error(e)
    }

    /**
     * This method will create an empty Profile, update its basics and then activate the Profile.
     *
     * Returns the newly created Profile, or throws to the caller.
     *
     * @throws Throwable When the Profile was created but could not be updated,
     * or there was a network failure
     *
     */
    suspend fun createProfileThenUpdateBasicsThenActivate(
        basics: JobProfileBasics
    ): JobProfile {

        val profileId = dataSource
            .createJobsProfile()
            ?.profileId
            ?: throw Throwable("No profile id returned")

        // Basics are saved before activation so the profile is activated with valid basics. A null
        // response counts as a failure, just like an unsuccessful one.
        dataSource
            .updateProfileBasicDetailsSuspend(profileId, basics)
            ?.takeIf(GenericResponse::isSuccess)
            ?: throw Throwable("Failed to update Profile")

        // The profile id from creation is reused, so activation and the fetch that follows act on
        // the profile that was just created.
        return activate(profileId)
            ?: throw Throwable("Unable to get Profile")
    }

    /**
     * The profile exists, may not be active.
     *
     * This will call to update the basics, and then perform the steps to activate the Profile
     * with the valid basics.
     *
     * Returns the activated Profile, or throws to the caller.
     *
     * @throws Throwable When the Profile could not be updated,
     * or there was a network failure
     *
     */
    suspend fun updateBasicsThenActivate(
        id: Int,
        basics: JobProfileBasics
    ): JobProfile {
        // As with creation, a failed basics update stops the call before activation, so the
        // profile keeps its earlier status.
        dataSource
            .updateProfileBasicDetailsSuspend(id, basics)
            ?.takeIf(GenericResponse::isSuccess)
            ?: throw Throwable("Failed to update Profile")

        return activate(id)
            ?: throw Throwable("Unable to get Profile")
    }

    /**
     * The existence of a profile is an unknown state on the Member.
     *
     * This method will check to see if a Profile exists and activate it, and if not will
     * create a blank one and bring the Profile state to active.
     *
     * Returns the Profile wrapped in [Async.Success], or [Async.Error] when an exception occurs.
     *
     */
    suspend fun createProfileAndUnlockAsync(): Async<JobProfile?> = try {
        // Only the first profile returned is considered. When the member has none, or the list is
        // null or empty, a new profile is created.
        val existingProfileId = dataSource.retrieveMemberProfiles()
            ?.firstOrNull()
            ?.profileId
        val profile = if (existingProfileId != null) {
            activate(existingProfileId)
        } else {
            createThenActivate()
        }

        Async.Success(profile)
    } catch (e: Exception) {
        Async.Error(e)
    }

    private suspend fun createThenActivate(): JobProfile? {

        val profileId = dataSource
            .createJobsProfile()
            ?.profileId
            ?: throw Exception("No profile id returned")

        return activate(profileId)
    }

    private suspend fun activate(id: Int): JobProfile? {
        val response = dataSource.activateProfile(
            id,
            JobProfileProperties(JobProfileStatus.Active, null, null, null),
        )
        // A null response and an unsuccessful one both throw here, using the server's error
        // description as the message when there is one. The full profile is only fetched after
        // activation succeeds.
        response?.takeIf(GenericResponse::isSuccess)
            ?: throw Exception(response?.errorDescription)

        return dataSource.retrieveMemberFullProfile(id)
    }

    /**
     * The server profile wins. A temporary profile from the session is built only when the member
     * has none.
     */
    suspend fun getProfileOrCreateLocalTemp(profileCreator: ProfileCreator): JobProfile = getJobsProfile()
        ?: profileCreator.createProfileFromSession()

    suspend fun updateProfileVisibility(
        profileId: Int,
        profileVisibility: JobProfileVisibilitySettings,
    ): Boolean {
        // Returns false both when the response is null and when it reports no success.
        return dataSource.updateProfileVisibility(
            profileId,
            profileVisibility,
        )?.takeIf(GenericResponse::isSuccess) != null
    }

    companion object
}
