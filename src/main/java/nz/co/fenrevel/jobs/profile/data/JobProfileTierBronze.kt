/*
 * Defines the first tier: two steps, each pairing a caption string with a button string at the
 * same index, with silver as the next tier.
 */
package nz.co.fenrevel.jobs.profile.data

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.jobs.profile.R

/**
 * Matches the two entries in each of the caption and button lists below.
 */
private const val TOTAL_STEPS = 2

@Parcelize
data class JobProfileTierBronze(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f
) : JobProfileTier {

    override val level: Int
        get() = 1

    override val tierNameResource: Int
        get() = R.string.profile_tier_bronze_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_silver

    override val badgeImageResource: Int
        get() = R.drawable.badge_bronze

    override val badgeCDResource: Int
        get() = R.string.profile_tier_bronze

    override val totalSteps: Int
        get() = TOTAL_STEPS

    override val captionTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_work_preferences_body,
            R.string.jobs_home_add_work_experience_body
        )

    override val buttonTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_work_preferences_button,
            R.string.jobs_home_add_work_experience_button
        )

    /**
     * Null here, unlike silver and gold, so bronze carries no achievement message.
     */
    override val toastAchievementMessageResource: Int?
        get() = null
}
