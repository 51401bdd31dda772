/*
 * Event whose flag reduce copies unchanged into the state's feedbackPromptShown field.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeedbackPromptShown(val feedbackPromptShown: Boolean) : ExperimentalFeaturesEvent()
