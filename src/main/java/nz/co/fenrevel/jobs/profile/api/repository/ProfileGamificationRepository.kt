/*
 * Declares two suspend calls that return a profile call-to-action display, possibly null, and may
 * throw.
 */
package nz.co.fenrevel.jobs.profile.api.repository

import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay

interface ProfileGamificationRepository {
    @Throws(Exception::class)
    suspend fun createProfileAndUnlock(): JobsHomeProfileCTADisplay?
    @Throws(Exception::class)
    suspend fun getJobsGamification(): JobsHomeProfileCTADisplay?
}
