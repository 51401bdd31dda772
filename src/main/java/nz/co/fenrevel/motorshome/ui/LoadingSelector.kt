/*
 * Returns the state's loading value unchanged, giving callers one shared place to read it.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object LoadingSelector {
    fun get(state: MotorsHomeState) = state.loading
}
