/*
 * Pairs a nullable minimum-quality achieved flag with nullable required-item details.
 */
package nz.co.fenrevel.jobs.profile.api.objects

data class JobProfileMinimumQuality(
    private val isMinimumQualityAchieved: Boolean?,
    private val minimumQualityRequiredItems: MinimumQualityRequiredItems?,
)
