/*
 * Carries nullable achieved and next tier names and a nullable item list.
 */
package nz.co.fenrevel.jobs.profile.api.objects

data class JobProfileTierDetails(
    val tierAchieved: String?,
    val tierNext: String?,
    val items: List<TierItem>?,
)
