/*
 * Sealed base for view events, so subclasses must share its package and module.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ExperimentalFeaturesViewEvent
