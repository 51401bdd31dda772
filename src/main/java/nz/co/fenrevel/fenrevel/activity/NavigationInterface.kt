package nz.co.fenrevel.fenrevel.activity

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implemented by screens that know how to return to their home flow.
 */
@Instrumented
interface NavigationInterface {
    /**
     * Override this function to provide navigation logic for returning to home flows.
     */
    fun goHome()
}
