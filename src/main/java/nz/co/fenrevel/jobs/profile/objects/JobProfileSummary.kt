package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the member's profile list: its id and name.
 */
@Serializable
@Instrumented
data class JobProfileSummary(
    @SerialName("ProfileId")
    val profileId: Int,

    @SerialName("Name")
    val name: String? = null
)
