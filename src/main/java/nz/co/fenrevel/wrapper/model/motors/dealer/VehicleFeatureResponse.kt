/*
 * Groups the top features and the feature categories for a vehicle, with each list bound to its
 * JSON key for Jackson.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both lists default to null rather than empty, so callers must treat null separately from a list
 * with no items.
 */
@Instrumented
data class VehicleFeatureResponse @JsonCreator constructor(
    @JsonProperty("TopFeatures") val topFeatures: List<VehicleFeature>? = null,
    @JsonProperty("Categories") val categories: List<FeatureCategory>? = null
)
