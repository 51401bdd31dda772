/*
 * Holds one named vehicle feature and its order number, which Jackson reads from the Name and
 * Order keys through the constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleFeature @JsonCreator constructor(
    @JsonProperty("Name") val name: String,
    @JsonProperty("Order") val order: Int
)
