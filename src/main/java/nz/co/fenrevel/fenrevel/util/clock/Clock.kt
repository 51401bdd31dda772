package nz.co.fenrevel.fenrevel.util.clock

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Indirection interface for the system clock.
 */
@Instrumented
interface Clock {
    /**
     * Returns current time as unix epoch.
     * @see java.lang.System.currentTimeMillis
     */
    fun millis(): Long
}
