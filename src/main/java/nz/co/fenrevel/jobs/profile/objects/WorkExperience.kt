/*
 * Holds one job entry from a profile as an immutable record that kotlinx.serialization reads from
 * and writes to JSON under PascalCase keys.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except workExperienceId has a null default, so its key may be missing when decoding.
 * workExperienceId has no default, so its key must be present, although its value may be JSON
 * null. Start and end dates are stored as separate month and year numbers rather than as one date
 * value.
 */
@Serializable
@Instrumented
data class WorkExperience(
        @SerialName("WorkExperienceId")
        val workExperienceId: Int?,
        @SerialName("CompanyName")
        val companyName: String? = null,
        @SerialName("CompanyNameId")
        val companyNameId: Int? = null,
        @SerialName("JobTitle")
        val jobTitle: String? = null,
        @SerialName("CountryId")
        val countryId: Int? = null,
        @SerialName("CountryCode")
        val countryCode: String? = null,
        @SerialName("RegionId")
        val regionId: Int? = null,
        @SerialName("DistrictId")
        val districtId: Int? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("StartDateMonth")
        val startDateMonth: Int? = null,
        @SerialName("StartDateYear")
        val startDateYear: Int? = null,
        @SerialName("EndDateMonth")
        val endDateMonth: Int? = null,
        @SerialName("EndDateYear")
        val endDateYear: Int? = null,
        @SerialName("IsCurrent")
        val isCurrent: Boolean? = null,
        @SerialName("Duration")
        val duration: String? = null
)
