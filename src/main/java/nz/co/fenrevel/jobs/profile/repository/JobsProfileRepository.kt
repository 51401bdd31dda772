/*
 * Loads the member's first job profile through the data source, maps it to its UI form and
 * condenses it into a home-screen display object with tier progress. It can also create a profile
 * when the member has none, activate it, then re-read and condense it. Both lookup paths pick only
 * the first entry returned by retrieveMemberProfiles. Activation always sends an Active status
 * first and then fetches the full profile again.
 */
package nz.co.fenrevel.jobs.profile.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator
import nz.co.fenrevel.jobs.profile.api.objects.JobProfile
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileStatus
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.co.fenrevel.jobs.profile.api.objects.MinimumQuality
import nz.co.fenrevel.jobs.profile.api.objects.Tier
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository
import nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource
import nz.co.fenrevel.jobs.profile.mapper.toUI
import nz.co.fenrevel.jobs.profile.objects.JobProfileProperties
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocationSuspend

@Instrumented
class JobsProfileRepository(
    private val dataSource: JobsProfileDataSource,
    private val profileCreator: ProfileCreator,
    private val localitiesManagerApi: JobsProfileModuleLocalitiesManagerApi
) : ProfileGamificationRepository {

    /**
     * Returns a simplified profile representation for display purposes, if we have a profile.
     */
    override suspend fun getJobsGamification(): JobsHomeProfileCTADisplay? {
        val profile = getJobsProfile() ?: return null
        return profileToDisplay(profile)
    }

    private suspend fun profileToDisplay(profile: JobProfile): JobsHomeProfileCTADisplay {
        val displayInfo = profile.basics
        val displayId = profile.profileId
        val displayName = displayInfo.name
        // The short location text comes from a suspending lookup against the localities manager,
        // which is why this mapper is suspend.
        val location = displayInfo.location.getShortDisplayLocationSuspend(localitiesManagerApi)
        // A missing phone becomes an empty string rather than null.
        val phoneNo = displayInfo.phone?.toDisplay() ?: ""
        val email = displayInfo.email
        // Only an Active status counts; missing properties or a missing status give false.
        val active = profile.properties?.status?.let { it == JobProfileStatus.Active } ?: false
        val visibility = profile.settings.visibility
        // The result is null when there are no tier details or when the achieved tier is none of
        // bronze, silver or gold, including when it is absent.
        val tier = profile.properties?.jobProfileTierDetails?.let { tierDetails ->
            val achievedTier = tierDetails.tierAchieved?.let { Tier.fromString(it) }
            val nextTier = tierDetails.tierNext?.let { Tier.fromString(it) }
            // The step is null when there are no items or no next tier. Bronze and silver then
            // fall back to 0, while gold carries no step at all.
            val nextStep =
                tierDetails.items?.let { nextTier?.getNextStep(it) }
            when (achievedTier) {
                Tier.BRONZE -> JobProfileTierBronze(nextStep ?: 0)
                Tier.SILVER -> JobProfileTierSilver(nextStep ?: 0)
                Tier.GOLD -> JobProfileTierGold
                else -> null
            }
        }
        // True only if an item named "Basics" exists and its achieved value equals
        // MINIMUM_ACHIEVED. A break anywhere in the chain compares null and gives false.
        val basicsAchieved = profile.properties
            ?.jobProfileTierDetails
            ?.items
            ?.find { it.name == "Basics" }
            ?.achieved == MinimumQuality.MINIMUM_ACHIEVED

        return JobsHomeProfileCTADisplay(
            displayId,
            displayName,
            location,
            phoneNo,
            email,
            active,
            visibility,
            tier,
            basicsAchieved
        )
    }

    /**
     * Can be used to retrieve details of our main profile - returns null if we don't have a profile.
     */
    suspend fun getJobsProfile(): JobProfile? {
        // Because with is inline, the return inside it exits getJobsProfile directly when there is
        // no first profile id. A null full profile also leads to null.
        val profile = with(dataSource.retrieveMemberProfiles()?.firstOrNull()?.profileId) {
            if (this == null) return null
            return@with dataSource.retrieveMemberFullProfile(this)
        } ?: return null

        return profile.toUI()
    }

    /**
     * This is to be used as part of the gamification entrypoint. It grabs the ProfileId - which
     * should exist, and goes through a series of steps to activate them. If no profile exists,
     * one is created first.
     *
     * Will throw on error in pretty much every case - so consumers should be prepared to handle
     * that.
     */
    override suspend fun createProfileAndUnlock(): JobsHomeProfileCTADisplay? {
        // Only the first listed profile is considered; with no profile id, a new profile is
        // created instead.
        val id = dataSource.retrieveMemberProfiles()?.firstOrNull()?.profileId
        return if (id == null) {
            createThenActivate()
        } else {
            activate(id)
        }?.let {
            profileToDisplay(it)
        }
    }

    private suspend fun createThenActivate(): JobProfile? {
        val newProfile = dataSource.createJobsProfile()
        // Throws when creation returns no profile or a profile without an id.
        val newId = newProfile?.profileId ?: throw Throwable("No profile id returned")
        return activate(newId)
    }

    /**
     * Sends properties with only the Active status set, then re-reads the full profile so the
     * caller sees the stored state. The result is null if that read returns nothing.
     */
    private suspend fun activate(profileId: Int): JobProfile? {
        dataSource.activateProfile(
            profileId,
            JobProfileProperties(JobProfileStatus.Active.intValue, null, null, null)
        )
        return dataSource.retrieveMemberFullProfile(profileId)?.toUI()
    }

    companion object
}
