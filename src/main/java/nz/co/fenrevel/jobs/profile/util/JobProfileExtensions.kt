/*
 * Derives two facts from a job profile: the CV it holds internally and its tier with the number of
 * steps to the next tier.
 */
package nz.co.fenrevel.jobs.profile.util

import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.data.JobProfileTierSilver
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.Tier

val JobProfile.cvJobResource: JobResource?
    get() {
        // A null resource list gives null. When several resources qualify, the first in list order
        // wins.
        return resources?.firstOrNull {
            it.type == JobResourceType.CV &&
                    it.location == JobResourceLocation.INTERNAL &&
                    it.resourceId != null &&
                    it.resourceKey != null
        }
    }

val JobProfile.tier: JobProfileTier
    get() {
        val jobProfileTierDetails = properties?.jobProfileTierDetails

        val achieved = jobProfileTierDetails?.tierAchieved?.let { Tier.fromString(it) }
        val nextTier = jobProfileTierDetails?.tierNext?.let { Tier.fromString(it) }
        val items = jobProfileTierDetails?.items
        // Steps are computed only when both the next tier and its items are present; otherwise the
        // count falls back to zero below.
        val nextTierEvaluation = if (items != null && nextTier != null) {
            nextTier.getNextStep(items = items)
        }
        else {
            null
        }
        // A null achieved tier, or any value other than silver or gold, reaches the else branch
        // and is treated as bronze.
        return when (achieved) {
            Tier.BRONZE -> JobProfileTierBronze(stepsAway = nextTierEvaluation ?: 0)
            Tier.SILVER -> JobProfileTierSilver(
                stepsAway = nextTierEvaluation ?: 0
            )

            // Gold is a single object with no step count, so nextTierEvaluation is ignored here.
            Tier.GOLD -> JobProfileTierGold
            else -> JobProfileTierBronze(stepsAway = nextTierEvaluation ?: 0)
        }
    }
