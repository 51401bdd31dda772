/*
 * Contract for ProdLogger and LogUtil: initialize, priority-tagged messages and two exception
 * overloads; e forwards to the three-argument overload at ERROR with no tag.
 */
package nz.co.fenrevel.logging.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Logger {
    fun initialize()
    fun log(priority: Int, tag: String?, message: String, vararg args: Any?)
    fun logException(priority: Int, tag: String?, message: String?, t: Throwable?)
    fun logException(priority: Int, tag: String?, t: Throwable?)
    fun e(t: Throwable?) = logException(android.util.Log.ERROR, null, t)
}
