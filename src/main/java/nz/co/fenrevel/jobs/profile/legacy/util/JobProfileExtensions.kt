/*
 * Derives two values from a JobProfile: its internal CV resource, and its achieved tier together
 * with the steps counted toward the next tier.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.Tier

/**
 * Returns the first internal CV that has both an id and a key; returns null when resources is null
 * or no entry matches.
 */
val JobProfile.cvJobResource: JobResource?
    get() = resources?.firstOrNull {
        it.type == JobResourceType.CV && it.location == JobResourceLocation.INTERNAL &&
            it.resourceId != null && it.resourceKey != null
    }

val JobProfile.tier: JobProfileTier
    get() {
        val jobProfileTierDetails = properties?.jobProfileTierDetails
        val tierAchieved = jobProfileTierDetails?.tierAchieved?.let { Tier.fromString(it) }
        val tierNext = jobProfileTierDetails?.tierNext?.let { Tier.fromString(it) }
        // Steps stay null unless the details, their items and a parsed next tier all exist.
        val steps = jobProfileTierDetails?.items?.let { tierNext?.getNextStep(it) }

        // Gold carries no step count; a null achieved tier or any other value falls back to
        // bronze, so a profile with no details gives JobProfileTierBronze(0).
        return when (tierAchieved) {
            Tier.BRONZE -> JobProfileTierBronze(steps ?: 0)
            Tier.SILVER -> JobProfileTierSilver(steps ?: 0)
            Tier.GOLD -> JobProfileTierGold
            else -> JobProfileTierBronze(steps ?: 0)
        }
    }
