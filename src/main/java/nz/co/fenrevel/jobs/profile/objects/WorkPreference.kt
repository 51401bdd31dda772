/*
 * Holds a person's job-search preferences as a serializable value whose properties map to
 * capitalized JSON keys, so kotlinx.serialization can decode and encode it directly.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a missing key decodes without error. A missing
 * Industries or Locations becomes an empty list, while a missing NextRoleTitles becomes null. An
 * explicit JSON null decodes as null for any property.
 */
@Instrumented
@Serializable
data class WorkPreference(
    @SerialName("Industries")
    val industries: List<Int>? = emptyList(),

    @SerialName("FullTime")
    val fullTime: Boolean? = null,

    @SerialName("PartTime")
    val partTime: Boolean? = null,

    @SerialName("Contract")
    val contract: Boolean? = null,

    @SerialName("Permanent")
    val permanent: Boolean? = null,

    @SerialName("PayType")
    val payType: String? = null,

    @SerialName("PayAmount")
    val payAmount: Int? = null,

    @SerialName("WeeksNotice")
    val weeksNotice: Int? = null,

    @SerialName("RightToWork")
    val rightToWork: Boolean? = null,

    @SerialName("Locations")
    val locations: List<WorkLocation>? = emptyList(),

    @SerialName("NextRoleTitle")
    val nextRoleTitle: String? = null,

    @SerialName("NextRoleTitles")
    val nextRoleTitles: List<WorkNextRole>? = null,

    @SerialName("OpenToAnything")
    val openToAnything: Boolean? = null,
)
