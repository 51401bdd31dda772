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
     * Builds a local, not-yet-saved profile from the session summary, or returns null when there
     * is no summary.
     */
    fun createProfileFromSession(): JobProfile? {
        val summary = sessionManager.summary ?: return null
        // A district absent from the location map leaves location null, so region and district ids
        // are passed as null.
        val location = locationMapper.getLocationMap()[summary.closestDistrict]

        return JobProfile(
            id = -1,
            memberId = summary.memberId.toInt(),
            createdDate = Date(),
            basics = JobProfileBasics(
                locationName = "",
                memberName = "${summary.firstName} ${summary.lastName}",
                firstName = summary.firstName,
                lastName = summary.lastName,
                preview = null,
                email = summary.email,
                freePhone = null,
                freePhoneDescription = null,
                homePhone = null,
                homePhoneDescription = null,
                location = JobLocation(
                    location?.regionId,
                    location?.districtId,
                    "NZ"
                ),
                actionLinks = emptyList()
            ),
            settings = JobProfileSettings(JobProfileVisibilitySettings.NOTHING),
            skills = listOf(),
            resources = listOf(),
            portfolios = null,
            workExperiences = listOf(),
            educations = listOf(),
            certificates = listOf(),
            properties = JobProfileProperties(
                status = JobProfileStatus.Inactive,
                minimumQuality = JobProfileMinimumQuality(
                    false,
                    MinimumQualityRequiredItems(
                        MinimumQuality.NOT_ACHIEVED,
                        MinimumQuality.NOT_ACHIEVED,
                        MinimumQuality.NOT_ACHIEVED
                    )
                ),
                searchBucket = null
            ),
            attributes = JobProfileAttributes(
                null
            ),
            paymentOptions = null,
            actionLinks = emptyList()
        )
    }
}
