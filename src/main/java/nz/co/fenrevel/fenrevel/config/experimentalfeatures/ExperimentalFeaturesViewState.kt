/*
 * Three display flags for the experimental features view. They have no defaults, so callers must
 * supply each one.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ExperimentalFeaturesViewState(
    val showRestartRequiredIndicator: Boolean,
    val showSettingsEmptyState: Boolean,
    val showFeedbackPrompt: Boolean,
)
