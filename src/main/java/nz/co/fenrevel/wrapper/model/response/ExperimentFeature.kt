package nz.co.fenrevel.wrapper.model.response

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A feature of a search experiment, and whether it is on for the member.
 */
@Instrumented
data class ExperimentFeature(
    val name: String = "",
    val isEnabled: Boolean = false
)
