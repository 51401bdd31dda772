package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tier names travel as strings ("Bronze", "Silver", "Gold").
 */
@Serializable
@Instrumented
data class JobProfileTierDetails(
    @SerialName("TierAchieved")
    val tierAchieved: String? = null,

    @SerialName("NextTier")
    val tierNext: String? = null,

    @SerialName("TierItems")
    val items: List<TierItem>? = null
)
