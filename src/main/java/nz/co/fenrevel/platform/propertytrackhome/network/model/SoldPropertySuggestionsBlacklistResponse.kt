/*
 * Holds one boolean read from the serialized field "Success"; decoding fails if that field is
 * missing, since it has no default.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
internal data class SoldPropertySuggestionsBlacklistResponse(
    @SerialName("Success")
    val success: Boolean
)
