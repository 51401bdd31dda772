/*
 * Reads the search keyword from a MotorsHomeState and passes through null when none is set.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object MotorsHomeSearchKeyword {
    fun get(motorsHomeState: MotorsHomeState): String? = motorsHomeState.searchKeyword
}
