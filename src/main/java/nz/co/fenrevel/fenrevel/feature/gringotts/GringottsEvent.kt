/*
 * Sealed root of the events that GringottsState.reduce folds into state.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class GringottsEvent
