/*
 * Builds a new, unsaved JobProfile from the current session's summary. It fills in only the member
 * id, name, email and location, and leaves every other section empty or unset.
 * ProfileLocationDataSource supplies a district-keyed map that turns the summary's closest
 * district into region and district ids.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard

import java.util.Date
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource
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
     * Returns null when the session has no summary. Otherwise the profile starts Inactive, with
     * visibility NOTHING and all three minimum-quality items NOT_ACHIEVED, so nothing about it
     * counts as complete.
     */
    fun createProfileFromSession(): JobProfile? {
        val summary = sessionManager.getSummary() ?: return null
        // A district missing from the map gives null here. The location below then keeps only the
        // "NZ" country, with null region and district.
        val location = locationMapper.getLocationMap()[summary.closestDistrict]

        // The display name joins the first and last names with one space, so first name "A" and
        // last name "B" give "A B". lastModified is stamped with the time this call runs.
        return JobProfile(
            profileId = -1,
            memberId = summary.memberId.toInt(),
            lastModified = Date(),
            basics = JobProfileBasics(
                key = "",
                name = "${summary.firstName} ${summary.lastName}",
                firstName = summary.firstName,
                lastName = summary.lastName,
                label = null,
                email = summary.email,
                phone = null,
                website = null,
                summary = null,
                picture = null,
                location = JobLocation(
                    location?.regionId,
                    location?.districtId,
                    "NZ"
                ),
                links = emptyList()
            ),
            settings = JobProfileSettings(JobProfileVisibilitySettings.NOTHING),
            skills = listOf(),
            resources = listOf(),
            workPreference = null,
            workExperiences = listOf(),
            education = listOf(),
            certificates = listOf(),
            properties = JobProfileProperties(
                status = JobProfileStatus.Inactive,
                jobProfileMinimumQuality = JobProfileMinimumQuality(
                    false,
                    MinimumQualityRequiredItems(
                        MinimumQuality.NOT_ACHIEVED,
                        MinimumQuality.NOT_ACHIEVED,
                        MinimumQuality.NOT_ACHIEVED
                    )
                )
            ),
            attributes = JobProfileAttributes(
                null
            ),
            currentCallToAction = null,
            links = emptyList()
        )
    }
}
