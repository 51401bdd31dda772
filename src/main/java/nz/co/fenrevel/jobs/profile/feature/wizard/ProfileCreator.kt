/*
 * Builds a new, inactive JobProfile from the current session summary, and returns null when the
 * session has no summary. The session manager supplies the member id, names, email and closest
 * district. The location data source maps that district to region and district ids. All
 * collections start empty and every minimum-quality item starts NOT_ACHIEVED, so nothing in the
 * profile counts as complete yet.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import java.util.Date

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.util.ProfileLocationDataSource
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileMinimumQuality
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.MinimumQuality
import nz.co.fenrevel.wrapper.model.MinimumQualityRequiredItems

class ProfileCreator(
    private val sessionManager: JobsProfileSessionManager,
    private val locationMapper: ProfileLocationDataSource
) {

    /**
     * Every profile built here gets accountId -1 and the current time as onboardDate. Skills
     * visibility starts at NOTHING and status at Inactive. All three required quality items start
     * NOT_ACHIEVED, and WizardPageListManager keeps the matching pages for that state rather than
     * removing them.
     */
    fun createProfileFromSession(): JobProfile? {
        // The return inside let leaves the whole function with the built profile, so the trailing
        // return null runs only when getSummary() yields null.
        sessionManager.getSummary()?.let { summary ->
            val location = locationMapper.locationMap[summary.closestDistrict]

            // If the district lookup misses, regionId and districtId are null while countryCode is
            // still NZ. The display name joins the first and last names with one space, so A and B
            // give "A B".
            return JobProfile(
                accountId = -1,
                memberId = summary.memberId.toInt(),
                onboardDate = Date(),
                basics =
                    JobProfileBasics(
                        avatarsSmall = "",
                        displayName = "${summary.firstName} ${summary.lastName}",
                        firstName = summary.firstName,
                        lastName = summary.lastName,
                        gender = null,
                        emailAddress = summary.email,
                        mobile = null,
                        phoneDaytime = null,
                        description = null,
                        tagline = null,
                        location = JobLocation(
                            regionId = location?.regionId,
                            districtId = location?.districtId,
                            countryCode = "NZ",
                        ),
                        actionLinks = listOf(),
                    ),
                skillsPreference = JobProfileSettings(
                    JobProfileVisibilitySettings.NOTHING
                ),
                skills = listOf(),
                jobResources = listOf(),
                workPreference = null,
                workExperiences = listOf(),
                educations = listOf(),
                certificates = listOf(),
                properties =
                    JobProfileProperties(
                        status = JobProfileStatus.Inactive,
                        minimumQuality =
                            JobProfileMinimumQuality(
                                isMinimumQualityAchieved = false,
                                minimumQualityRequiredItems =
                                    MinimumQualityRequiredItems(basicsState = MinimumQuality.NOT_ACHIEVED, workPreferenceState = MinimumQuality.NOT_ACHIEVED, workExperienceState = MinimumQuality.NOT_ACHIEVED),
                            ),
                        completenessScore = null,
                    ),
                attributes = JobProfileAttributes(actionLinks = null),
                targetUrl = null,
                actionLinks = listOf(),
            )
        }
        return null
    }
}
