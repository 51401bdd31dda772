package nz.co.fenrevel.feature.jobs.profile.legacy.api

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.Summary

/**
 * Maps the member's jobs profile, or the session's details when there is none, to what the jobs
 * screens show.
 */
interface JobsProfileMapperApi {
    suspend fun map(
        jobProfile: JobProfile?,
        localitiesManager: JobsProfileLocalitiesManagerApi,
        summary: Summary?,
        jobProfileLoading: Boolean,
    ): JobsHomeJobProfile
}
