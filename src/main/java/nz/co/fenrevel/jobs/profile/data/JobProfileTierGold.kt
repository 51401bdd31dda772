/*
 * Defines the top tier as a parcelable singleton with no steps or progress, one caption and one
 * button, and a non-null achievement message.
 */
package nz.co.fenrevel.jobs.profile.data

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.jobs.profile.R

@Parcelize
data object JobProfileTierGold : JobProfileTier {

    override val level: Int
        get() = 3

    override val tierNameResource: Int
        get() = R.string.profile_tier_gold_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_gold

    override val badgeImageResource: Int
        get() = R.drawable.badge_gold

    override val badgeCDResource: Int
        get() = R.string.profile_tier_gold

    /**
     * Zero steps, yet the caption and button lists each hold one entry, so here the step count and
     * the list sizes differ.
     */
    override val totalSteps: Int
        get() = 0

    override val nextStep: Int
        get() = 0

    override val nextStepProgress: Float
        get() = 0f

    override val captionTextResources: List<Int>
        get() = listOf(R.string.jobs_home_gold_profile_body)

    override val buttonTextResources: List<Int>
        get() = listOf(R.string.jobs_home_update_profile_button)

    override val toastAchievementMessageResource: Int
        get() = R.string.gold_achievement_toast
}
