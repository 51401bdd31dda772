/*
 * Describes the first profile tier as a parcelable value at level 1, with two steps leading to
 * silver. The caller supplies the current step, and progress defaults to 0.1 when omitted.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R

@Parcelize
public data class JobProfileTierBronze(
    override val nextStep: Int,
    override val nextStepProgress: Float = 0.1f,
) : JobProfileTier {
    override val tierNameResource: Int
        get() = R.string.profile_tier_bronze_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_silver

    /**
     * Each list holds two entries, matching totalSteps of 2.
     */
    override val captionTextResources: List<Int>
        get() = listOf(R.string.jobs_home_add_work_preferences_body, R.string.jobs_home_add_work_experience_body)

    override val buttonTextResources: List<Int>
        get() = listOf(R.string.jobs_home_add_work_preferences_button, R.string.jobs_home_add_work_experience_button)

    override val level = 1

    override val totalSteps = 2
}
