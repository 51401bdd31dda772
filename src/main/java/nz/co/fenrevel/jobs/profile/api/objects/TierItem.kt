package nz.co.fenrevel.jobs.profile.api.objects

/**
 * One item counted towards a tier: its name, the tier it is required for, and whether it is
 * achieved.
 */
data class TierItem(
    val name: String?,
    val tier: String?,
    val achieved: MinimumQuality,
)
