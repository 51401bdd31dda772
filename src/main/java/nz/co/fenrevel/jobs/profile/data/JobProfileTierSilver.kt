/*
 * Defines the middle tier: three steps whose captions and buttons line up by index, gold as the
 * next tier, and an achievement message.
 */
package nz.co.fenrevel.jobs.profile.data

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.jobs.profile.R

private const val TOTAL_STEPS = 3

/**
 * The caller supplies nextStep; progress defaults to 0.1f when none is given, the same default
 * bronze uses.
 */
@Parcelize
data class JobProfileTierSilver(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f
) : JobProfileTier {

    override val level: Int
        get() = 2

    override val tierNameResource: Int
        get() = R.string.profile_tier_silver_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_gold

    override val badgeImageResource: Int
        get() = R.drawable.badge_silver

    override val badgeCDResource: Int
        get() = R.string.profile_tier_silver

    override val totalSteps: Int
        get() = TOTAL_STEPS

    override val captionTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_skills_body,
            R.string.jobs_home_add_work_preference_body,
            R.string.jobs_home_add_summary_body
        )

    override val buttonTextResources: List<Int>
        get() = listOf(
            R.string.jobs_home_add_skills_button,
            R.string.jobs_home_add_work_preference_button,
            R.string.jobs_home_add_summary_button
        )

    /**
     * Declared as a non-null Int, narrowing the interface's nullable type, since silver always
     * returns a message.
     */
    override val toastAchievementMessageResource: Int
        get() = R.string.silver_achievement_toast
}
