/*
 * View state that stateMapper returns when the loading flag is true.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Loading : GringottsViewState()
