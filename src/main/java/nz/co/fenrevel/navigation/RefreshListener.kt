/*
 * Declares a single callback, refresh, with no arguments or result.
 */
package nz.co.fenrevel.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RefreshListener {
    fun refresh()
}
