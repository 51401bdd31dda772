/*
 * Turns a nullable wrapper JobProfile and an optional session Summary into the JobsHomeJobProfile
 * model used by the jobs home feature. map builds each part through its own helper: a completeness
 * check, personal details, minimum-quality states, an active flag and the current tier. When there
 * is no profile, the personal details come from the session summary instead, and the
 * profile-derived fields stay null. The loading flag is passed through unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.home.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeProfileMinimumQuality
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeProfilePersonalDetails
import nz.co.fenrevel.jobs.profile.data.ProfileVisibility
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.legacy.util.getShortDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.MinimumQuality
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.Tier

@Instrumented
class JobsProfileMapper : JobsProfileMapperApi {

    /**
     * With a null jobProfile, the id, minimum quality and tier are null, isActive is false and
     * completeness is NotPresent.
     */
    override suspend fun map(
        jobProfile: nz.co.fenrevel.wrapper.model.JobProfile?,
        localitiesManager: JobsProfileLocalitiesManagerApi,
        summary: Summary?,
        jobProfileLoading: Boolean
    ): JobsHomeJobProfile {
        val jobProfileCompleteness = jobProfileIsComplete(jobProfile)
        val jobProfileId = jobProfile?.profileId

        // With neither a profile nor a summary, the personal details are null.
        val jobProfilePersonalDetails = if (jobProfile == null) {
            // If no jobProfile, grab some information from the session to pre-fill.
            if (summary != null) personalDetailsFromSession(summary) else null
        } else {
            personalDetailsFromJobProfile(jobProfile, localitiesManager)
        }

        // Each required-item state becomes MINIMUM_ACHIEVED only when the backend reports it, so
        // missing properties read as NOT_ACHIEVED, while the overall achieved flag stays nullable.
        val jobProfileMinimumQuality = jobProfile?.let { profile ->
            JobsHomeProfileMinimumQuality(
                profile.properties?.jobProfileMinimumQuality?.isMinimumQualityAchieved,
                mapMinimumQuality(profile.properties?.jobProfileMinimumQuality?.minimumQualityRequiredItems?.basicsState),
                mapMinimumQuality(profile.properties?.jobProfileMinimumQuality?.minimumQualityRequiredItems?.workPreferenceState),
                mapMinimumQuality(profile.properties?.jobProfileMinimumQuality?.minimumQualityRequiredItems?.workExperienceState)
            )
        }

        // A null profile, null properties or a null status compare unequal to Active, so isActive
        // is false rather than null.
        val isActive = jobProfile?.properties?.status == JobProfileStatus.Active

        // For example, an achieved tier that parses to SILVER, a next tier and items yield
        // JobProfileTierSilver with the next tier's step. If the items or the next tier are
        // missing, the step defaults to 0. GOLD ignores the step, and any other achieved value,
        // including a missing one, gives a null tier.
        val currentTier: JobProfileTier? = jobProfile?.properties?.jobProfileTierDetails?.let { tierDetails ->
            val tierAchieved = tierDetails.tierAchieved?.let { Tier.fromString(it) }
            val tierNext = tierDetails.tierNext?.let { Tier.fromString(it) }
            val items = tierDetails.items
            val nextStep = if (items != null && tierNext != null) tierNext.getNextStep(items) else null
            when (tierAchieved) {
                Tier.BRONZE -> JobProfileTierBronze(nextStep ?: 0)
                Tier.SILVER -> JobProfileTierSilver(nextStep ?: 0)
                Tier.GOLD -> JobProfileTierGold
                else -> null
            }
        }

        return JobsHomeJobProfile(
            jobProfileCompleteness,
            jobProfileId,
            jobProfilePersonalDetails,
            jobProfileMinimumQuality,
            isActive,
            jobProfileLoading,
            currentTier
        )
    }

    /**
     * Every value other than MINIMUM_ACHIEVED, including null, maps to NOT_ACHIEVED, so
     * unrecognised backend states count as not achieved.
     */
    private fun mapMinimumQuality(minimumQuality: MinimumQuality?): nz.co.fenrevel.feature.jobs.profile.legacy.model.MinimumQuality {
        return when (minimumQuality) {
            MinimumQuality.MINIMUM_ACHIEVED -> nz.co.fenrevel.feature.jobs.profile.legacy.model.MinimumQuality.MINIMUM_ACHIEVED
            else -> nz.co.fenrevel.feature.jobs.profile.legacy.model.MinimumQuality.NOT_ACHIEVED
        }
    }

    private suspend fun personalDetailsFromJobProfile(
        jobProfile: nz.co.fenrevel.wrapper.model.JobProfile,
        localitiesManager: JobsProfileLocalitiesManagerApi
    ): JobsHomeProfilePersonalDetails {
        val name = jobProfile.basics.name
        val emailAddress = jobProfile.basics.email
        // A missing phone becomes an empty string rather than null.
        val phoneNumber = jobProfile.basics.phone?.toDisplay().orEmpty()
        // Suspends while the localities manager resolves the location to its short display form.
        val closestDistrict = jobProfile.basics.location.getShortDisplayLocationSuspend(localitiesManager)
        val profileVisibility = ProfileVisibility.mapFromBackendInt(jobProfile.settings.visibilitySettings.intValue)

        // Basics validity comes from the tier item whose name is exactly "Basics", not from the
        // minimum-quality block. If no such item exists the value is null, which maps to not
        // achieved.
        val minimumQualityBasics = jobProfile.properties?.jobProfileTierDetails?.items?.firstOrNull { it.name == "Basics" }?.achieved
        val minimumQualityBasicsAchieved =
            mapMinimumQuality(minimumQualityBasics) == nz.co.fenrevel.feature.jobs.profile.legacy.model.MinimumQuality.MINIMUM_ACHIEVED

        return JobsHomeProfilePersonalDetails(
            name = name,
            email = emailAddress,
            phone = phoneNumber,
            location = closestDistrict,
            visibility = profileVisibility,
            basicsValid = minimumQualityBasicsAchieved
        )
    }

    /**
     * Pre-fills the details when no profile exists yet. The name joins the first and last names
     * with a space, and the mobile number is used unless it is blank, falling back to the
     * landline. basicsValid is true whenever closestDistrict is anything other than the literal
     * "Not Specified".
     */
    private fun personalDetailsFromSession(summary: Summary): JobsHomeProfilePersonalDetails {
        return JobsHomeProfilePersonalDetails(
            name = "${summary.firstName} ${summary.lastName}",
            email = summary.email,
            phone = summary.mobilePhoneNumber.takeIf { it.isNotBlank() } ?: summary.landlinePhoneNumber,
            location = summary.closestDistrict,
            // unknown visibility - profile has not been created
            visibility = ProfileVisibility.UNKNOWN,
            basicsValid = summary.closestDistrict != "Not Specified"
        )
    }

    /**
     * Returns NotPresent for a null profile, and otherwise Complete or Incomplete depending on
     * whether the required fields of the first work experience and the work preferences are
     * present.
     */
    private fun jobProfileIsComplete(jobProfile: nz.co.fenrevel.wrapper.model.JobProfile?): JobProfileStates {
        if (jobProfile == null) return JobProfileStates.NotPresent
        val workExperience = jobProfile.workExperiences?.getOrNull(0)
        val workPreferences = jobProfile.workPreference
        val workLocations = workPreferences?.locations
        val workIndustries = workPreferences?.industries
        // Complete requires right to work, a first next-role title, and the title, company,
        // country, description and start year of the first experience. It also needs either an end
        // year or isCurrent true, plus at least one location and one industry. For example, a
        // current job with no end year passes, but a past job missing its end year does not; null
        // lists count as missing.
        val hasRequiredProfileData = listOf(
            workPreferences?.rightToWork,
            workPreferences?.nextRoleTitles?.firstOrNull(),
            workExperience?.jobTitle,
            workExperience?.companyName,
            workExperience?.countryCode,
            workExperience?.description,
            workExperience?.startDateYear
        ).all { it != null } &&
            (workExperience?.endDateYear != null || workExperience?.isCurrent == true) &&
            workLocations?.isNotEmpty() == true &&
            workIndustries?.isNotEmpty() == true

        return if (hasRequiredProfileData) JobProfileStates.Complete else JobProfileStates.Incomplete
    }

    companion object
}
