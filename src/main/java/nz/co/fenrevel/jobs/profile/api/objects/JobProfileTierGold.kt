/*
 * Describes the top gold tier as a single object with no steps left, offering one caption and one
 * update-profile button.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import nz.co.fenrevel.jobs.profile.api.R

data object JobProfileTierGold : JobProfileTier {
    // Top tier: no further steps
    override val nextStep: Int = 0
    override val nextStepProgress: Float = 0f
    override val totalSteps: Int = 0
    /**
     * With no higher tier, the next-tier name points at gold itself.
     */
    override val nextTierNameResource: Int get() = R.string.profile_tier_gold
    override val badgeImageResource: Int get() = R.drawable.badge_gold
    override val badgeCDResource: Int get() = R.string.profile_tier_gold

    override val captionTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_gold_profile_body,
        )

    override val buttonTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_update_profile_button,
        )
}
