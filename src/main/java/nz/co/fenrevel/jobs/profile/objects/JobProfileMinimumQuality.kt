/*
 * Carries whether a job profile meets its minimum quality and the items required for it; both
 * fields default to null when absent.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class JobProfileMinimumQuality(
    @SerialName("IsMinimumQualityAchieved")
    val isMinimumQualityAchieved: Boolean? = null,

    @SerialName("MinimumQualityRequiredItems")
    val minimumQualityRequiredItems: MinimumQualityRequiredItems? = null
)
