/*
 * Deserializes a JSON object's "Items" array into PropertyWeLoveDTO entries; a missing key yields
 * an empty list.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class PropertiesWeLoveDTO(
    @SerialName("Items")
    val propertyWeLove: List<PropertyWeLoveDTO> = emptyList(),
)
