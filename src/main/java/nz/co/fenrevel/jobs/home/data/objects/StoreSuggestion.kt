/*
 * Holds one store suggested in a jobs search, decoded from JSON with PascalCase keys.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MemberId, LogoImageUri and Description have no defaults, so decoding fails if any of them is
 * missing; member id and description stay private.
 */
@Serializable
@Instrumented
data class StoreSuggestion(
    @SerialName("MemberId")
    private val memberId: Int,
    @SerialName("StoreName")
    val storeName: String?,
    @SerialName("StorePath")
    val storePath: String?,
    @SerialName("LogoImageUri")
    val logoImage: String,
    @SerialName("Description")
    private val description: String
)
