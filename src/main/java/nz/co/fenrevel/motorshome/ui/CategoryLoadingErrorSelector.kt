/*
 * Returns the state's categoryLoadingError unchanged, giving callers one shared place to read the
 * category loading error.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object CategoryLoadingErrorSelector {
    fun get(state: MotorsHomeState) = state.categoryLoadingError
}
