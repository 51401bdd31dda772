/*
 * View state that stateMapper returns when the loading flag is false.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Loaded : GringottsViewState()
