/*
 * Describes the silver tier, which leads to gold, with text ids for its three pending steps.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import nz.co.fenrevel.jobs.profile.api.R

/**
 * As with bronze, only nextStep is required, and progress defaults to 0.1f.
 */
data class JobProfileTierSilver(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f,
) : JobProfileTier {
    // 3 steps towards the next tier:
    // Add skills
    // Add a work preference
    // Add a summary
    override val totalSteps: Int = 3
    override val nextTierNameResource: Int get() = R.string.profile_tier_gold
    override val badgeImageResource: Int get() = R.drawable.badge_silver
    override val badgeCDResource: Int get() = R.string.profile_tier_silver

    /**
     * Captions and buttons pair by index across the three steps, so index 2 is the summary body
     * and the summary button; both lists match totalSteps in length.
     */
    override val captionTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_skills_body,
            R.string.jobs_home_add_work_preference_body,
            R.string.jobs_home_add_summary_body,
        )

    override val buttonTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_skills_button,
            R.string.jobs_home_add_work_preference_button,
            R.string.jobs_home_add_summary_button,
        )
}
