package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and location travel as their int values (see JobResourceType and JobResourceLocation).
 */
@Serializable
@Instrumented
data class JobResource(
    @SerialName("ResourceId")
    val resourceId: Int? = null,

    @SerialName("ResourceKey")
    val resourceKey: String? = null,

    @SerialName("Type")
    val type: Int,

    @SerialName("Location")
    val location: Int
)
