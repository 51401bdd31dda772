/*
 * Deprecated static front for logging: each call goes to the Logger given to initialize(logger),
 * or, until one is set, to a private fallback that writes through LogInstrumentation. The
 * no-argument initialize does nothing, so the target must come from the one-argument overload. The
 * logger field is read on every call, so replacing it takes effect immediately. The short helpers
 * map to Android priorities, and e takes the exception path only when a throwable is given.
 */
package nz.co.fenrevel.logging.api

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
@Deprecated("Please use Timber directly instead of LogUtil.")
object LogUtil : Logger {

    private var logger: Logger? = null
    private val defaultLogger = DefaultLogger()

    /**
     * Sets the logger that all calls are forwarded to.
     */
    fun initialize(logger: Logger) {
        this.logger = logger
    }

    override fun initialize() {}

    override fun log(priority: Int, tag: String?, message: String, vararg args: Any?) {
        logOrDefault(logger) { it.log(priority, tag, message, *args) }
    }

    override fun logException(priority: Int, tag: String?, t: Throwable?) {
        logOrDefault(logger) { it.logException(priority, tag, t) }
    }

    override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
        logOrDefault(logger) { it.logException(priority, tag, message, t) }
    }

    fun v(tag: String?, message: String) = log(Log.VERBOSE, tag, message)

    fun d(tag: String?, message: String) = log(Log.DEBUG, tag, message)

    fun i(tag: String?, message: String) = log(Log.INFO, tag, message)

    fun w(tag: String?, message: String) = log(Log.WARN, tag, message)

    fun e(tag: String?, message: String, t: Throwable? = null) =
        if (t == null) log(Log.ERROR, tag, message) else logException(Log.ERROR, tag, message, t)

    /**
     * The logger arrives as a parameter, so the field is read once per call.
     */
    private fun logOrDefault(logger: Logger?, log: (Logger) -> Unit) {
        if (logger == null)
            log(defaultLogger) else log(logger)
    }

    // To be used before the Logger is initialized.
    @Instrumented
    private class DefaultLogger : Logger {

        override fun initialize() {
        }

        override fun log(priority: Int, tag: String?, message: String, vararg args: Any?) {
            // Any priority outside VERBOSE through ASSERT matches no branch, and nothing is
            // written.
            when (priority) {
                Log.VERBOSE -> LogInstrumentation.v(tag, message)
                Log.DEBUG -> LogInstrumentation.d(tag, message)
                Log.INFO -> LogInstrumentation.i(tag, message)
                Log.WARN -> LogInstrumentation.w(tag, message)
                Log.ERROR -> LogInstrumentation.e(tag, message)
                Log.ASSERT -> Log.wtf(tag, message)
            }
        }

        override fun logException(priority: Int, tag: String?, t: Throwable?) {
            // Without a message, the throwable's own message is used; the priority is ignored, and
            // the output is always at error level.
            LogInstrumentation.e(tag, t?.message, t)
        }

        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
            LogInstrumentation.e(tag, message, t)
        }
    }
}
