/*
 * Data class with one property id, written under the serialized field name "PropertyId" by
 * kotlinx.serialization.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
internal data class SoldPropertySuggestionsBlacklistRequest(
    @SerialName("PropertyId")
    val propertyId: String
)
