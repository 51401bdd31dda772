/*
 * Sealed base for the two view states, Loading and Loaded, that stateMapper returns.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class GringottsViewState
