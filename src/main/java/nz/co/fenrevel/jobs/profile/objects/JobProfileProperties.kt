package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status travels as its int value (see JobProfileStatus); the same object is sent to update a
 * profile's properties.
 */
@Serializable
@Instrumented
data class JobProfileProperties(
    @SerialName("Status")
    val status: Int,

    @SerialName("PercentageCompleted")
    val percentageCompleted: Float? = null,

    @SerialName("JobProfileMinimumQuality")
    val jobProfileMinimumQuality: JobProfileMinimumQuality? = null,

    @SerialName("JobProfileTierDetails")
    val jobProfileTierDetails: JobProfileTierDetails? = null
)
