/*
 * Bundles a profile's required status with a nullable completion percentage, minimum-quality
 * details and tier details.
 */
package nz.co.fenrevel.jobs.profile.api.objects

data class JobProfileProperties(
    val status: JobProfileStatus,
    private val percentageCompleted: Float?,
    private val jobProfileMinimumQuality: JobProfileMinimumQuality?,
    val jobProfileTierDetails: JobProfileTierDetails?,
)
