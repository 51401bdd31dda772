/*
 * Jackson builds this feature group from its JSON keys. Id, description and order are private, so
 * callers can read only name, iconName and features, yet all six fields still count in data-class
 * equality.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeatureCategory @JsonCreator constructor(
        @JsonProperty("Id") private val id: Int,
        @JsonProperty("Name") val name: String,
        @JsonProperty("Description") private val description: String? = null,
        @JsonProperty("IconName") val iconName: String? = null,
        @JsonProperty("Order") private val order: Int,
        @JsonProperty("Features") val features: List<VehicleFeature>? = null
)
