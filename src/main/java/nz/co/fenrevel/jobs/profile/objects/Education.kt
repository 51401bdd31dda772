/*
 * Models one education entry of a profile for kotlinx.serialization, with each property bound to a
 * capitalised JSON key through SerialName.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only educationId has no default, so decoding input that lacks the EducationId key fails unless
 * the Json configuration allows it; every other absent key decodes as null.
 */
@Serializable
@Instrumented
data class Education(
        @SerialName("EducationId")
        val educationId: Int?,
        @SerialName("EducationProviderName")
        val educationProviderName: String? = null,
        @SerialName("EducationProviderId")
        val educationProviderId: Int? = null,
        @SerialName("Qualification")
        val qualification: String? = null,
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
