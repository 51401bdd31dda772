/*
 * Fetches the member's job profile and, on request, makes it active, creating one first if the
 * member has none. Both public paths list the member's profiles and use only the first summary's
 * profileId. Activation sets the status to Active and then fetches the full profile again. Any
 * Async state that is neither Success nor Error becomes an error.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus

class JobProfileRepository(private val dataSource: JobsProfileDataSource) {

    suspend fun getJobsProfile(): Async<JobProfile?> {
        return when (val result = dataSource.retrieveMemberProfiles()) {
            is Async.Success -> {
                // A null list, an empty list or a null profileId gives Success(null) rather than
                // an error, so callers must treat null as meaning there is no profile.
                result()?.firstOrNull()?.profileId?.let { profileId ->
                    dataSource.retrieveMemberFullProfile(profileId)
                } ?: Async.Success(null)
            }
            is Async.Error -> Async.Error(result.error)
            else -> Async.Error(Throwable("Unable to get Profile"))
        }
    }

    suspend fun createProfileAndUnlock(): Async<JobProfile> {
        return when (val result = dataSource.retrieveMemberProfiles()) {
            is Async.Success -> {
                // An existing profile is only activated; a create request is sent only when the
                // list gives no usable profileId.
                result()?.firstOrNull()?.profileId?.let { profileId ->
                    activate(profileId)
                } ?: kotlin.run {
                    createThenActivate()
                }
            }
            is Async.Error -> Async.Error(Throwable("No profile id returned"))
            else -> Async.Error(Throwable("Unable to get Profile"))
        }
    }

    private suspend fun createThenActivate(): Async<JobProfile> {
        return when (val result = dataSource.createJobsProfile()) {
            is Async.Success -> {
                result()?.profileId?.let { profileId ->
                    activate(profileId)
                } ?: Async.Error(Throwable("No profile id returned"))
            }
            is Async.Error -> Async.Error(Throwable("No profile id returned"))
            else -> Async.Error(Throwable("Unable to get Profile"))
        }
    }

    private suspend fun activate(id: Int): Async<JobProfile> {
        // The request carries only the Active status; its other three fields are passed as null.
        val request = JobProfileProperties(JobProfileStatus.Active, null, null, null)
        val updateResult = dataSource.activateProfile(id, request)
        return if (updateResult is Async.Success) {
            dataSource.retrieveMemberFullProfile(id)
        } else {
            Async.Error(Throwable("Failed to activate Profile"))
        }
    }

    companion object
}
