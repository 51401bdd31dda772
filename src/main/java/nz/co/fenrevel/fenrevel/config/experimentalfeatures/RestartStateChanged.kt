/*
 * Event whose required flag reduce stores as the state's restartRequired.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RestartStateChanged(val required: Boolean) : ExperimentalFeaturesEvent()
