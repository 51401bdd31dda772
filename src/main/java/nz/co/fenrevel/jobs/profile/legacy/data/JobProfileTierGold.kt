/*
 * Represents the top profile tier as a single parcelable object at level 3, where nextStep,
 * progress and totalSteps are all zero. It shows one caption and one update-profile button, and
 * its next-tier name is the gold string.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R

@Parcelize
public data object JobProfileTierGold : JobProfileTier {
    override val tierNameResource: Int
        get() = R.string.profile_tier_gold_name

    override val nextTierNameResource: Int
        get() = R.string.profile_tier_gold

    override val captionTextResources: List<Int>
        get() = listOf(R.string.jobs_home_gold_profile_body)

    override val buttonTextResources: List<Int>
        get() = listOf(R.string.jobs_home_update_profile_button)

    override val level = 3

    override val nextStep = 0

    override val nextStepProgress = 0f

    override val totalSteps: Int = 0
}
