/*
 * Event that reduce copies from isApplicable into the state's feedbackApplicable field.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeedbackApplicabilityChanged(val isApplicable: Boolean) : ExperimentalFeaturesEvent()
