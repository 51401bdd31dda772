/*
 * Holds one decoded tier entry, mapping the capitalized JSON keys onto nullable name and tier
 * strings and an integer achieved value.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Achieved is a non-null Int with no default, so a missing or null value fails decoding.
 */
@Serializable
@Instrumented
data class TierItem(
    @SerialName("Name")
    val name: String?,
    @SerialName("RequiredForTier")
    val tier: String?,
    @SerialName("Achieved")
    val achieved: Int
)
