/*
 * Describes the middle profile tier as a parcelable value at level 2, with three steps leading to
 * gold. The caller supplies the current step, and progress defaults to 0.1 when omitted.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R

@Parcelize
public data class JobProfileTierSilver(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f
): JobProfileTier {
    override val tierNameResource: Int
        get() = R.string.profile_tier_silver_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_gold

    /**
     * Three captions and three buttons, so each list's size matches totalSteps of 3.
     */
    override val captionTextResources: List<Int>
        get() = listOf(R.string.jobs_home_add_skills_body, R.string.jobs_home_add_work_preference_body, R.string.jobs_home_add_summary_body)

    override val buttonTextResources: List<Int>
        get() = listOf(R.string.jobs_home_add_skills_button, R.string.jobs_home_add_work_preference_button, R.string.jobs_home_add_summary_button)

    override val level = 2

    override val totalSteps = 3
}
