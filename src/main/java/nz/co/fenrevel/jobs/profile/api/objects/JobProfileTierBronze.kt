/*
 * Describes the bronze tier, whose next tier is silver, with caption and button text ids for its
 * two pending steps.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import nz.co.fenrevel.jobs.profile.api.R

/**
 * Callers must supply nextStep, while nextStepProgress falls back to 0.1f when omitted.
 */
data class JobProfileTierBronze(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f,
) : JobProfileTier {
    // 2 steps towards the next tier:
    // Add work preferences
    // Add a work experience
    override val totalSteps: Int = 2
    override val nextTierNameResource: Int get() = R.string.profile_tier_silver
    override val badgeImageResource: Int get() = R.drawable.badge_bronze
    override val badgeCDResource: Int get() = R.string.profile_tier_bronze

    /**
     * Captions and buttons line up by index, so index 1 pairs the work experience body with its
     * button; each get builds a new list.
     */
    override val captionTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_work_preferences_body,
            R.string.jobs_home_add_work_experience_body,
        )

    override val buttonTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_work_preferences_button,
            R.string.jobs_home_add_work_experience_button,
        )
}
