package nz.co.fenrevel.wrapper.model.response

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The search experiment group of the member and the features it turns on.
 */
@Instrumented
data class AllFeaturesResponse(
    val experimentGroup: String? = null,
    val features: List<ExperimentFeature>? = null
)
