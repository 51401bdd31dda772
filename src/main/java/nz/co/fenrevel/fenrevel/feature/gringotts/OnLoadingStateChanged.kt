/*
 * Store event that sets the flag stateMapper turns into Loading or Loaded.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnLoadingStateChanged(val loading: Boolean) : GringottsEvent()
