/*
 * Production Clock that reads the current epoch time from System.currentTimeMillis.
 */
package nz.co.fenrevel.fenrevel.util.clock

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SystemClock : Clock {
    override fun millis() = System.currentTimeMillis()
}
