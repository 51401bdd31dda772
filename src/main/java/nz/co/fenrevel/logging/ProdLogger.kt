/*
 * Routes release logging through Timber to two trees: a private tree that writes lines to the
 * Crashlytics log and records ERROR throwables, and InstrumentationReportingTree for the
 * instrumentation provider. log and logException only tag and forward to Timber, so nothing
 * reaches those sinks until initialize has planted the trees. initialize checks the forest by
 * type, so calling it again plants no duplicates. Timber.tag sets a one-shot tag for the next call
 * on the current thread, which is why each forwarding method sets it right before logging.
 */
package nz.co.fenrevel.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Logging implementation for release builds. Instead of logging to Logcat, messages go to FirebaseCrashlytics
 * and the instrumentation provider.
 */
@Instrumented
class ProdLogger(private val instrumentationProvider: InstrumentationProvider) : Logger {

    private val TAG = ProdLogger::class.java.name

    override fun initialize() {
        // Start time for the elapsed figure in the debug message; for example, 2,500,000 ns
        // elapsed is logged as 2 ms because toMillis truncates.
        val started = System.nanoTime()
        if (Timber.forest().none { it is CrashReportingTree }) {
            Timber.plant(CrashReportingTree())
        }

        if (Timber.forest().none { it is InstrumentationReportingTree }) {
            Timber.plant(InstrumentationReportingTree(instrumentationProvider))
            // This goes through log below, so the newly planted trees see it: Crashlytics records
            // it at DEBUG, and the instrumentation tree ignores it.
            log(
                Log.DEBUG,
                TAG,
                "initialized in %d ms",
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started)
            )
        } else {
            // Instrumentation tree already planted, so just note that it was initialized again
            log(
                Log.DEBUG,
                TAG,
                "initialized in %d ms",
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started)
            )
        }
    }

    override fun log(priority: Int, tag: String?, message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.log(priority, message, *args)
    }

    override fun logException(priority: Int, tag: String?, t: Throwable?) {
        // Passes a null message so that the four-argument overload handles both cases.
        logException(priority, tag, message = null, t)
    }

    override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
        tag?.let { Timber.tag(it) }
        Timber.log(priority, t, message)
    }

    @Instrumented
    private class CrashReportingTree : Timber.Tree() {

        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            // Only VERBOSE is dropped here, so ASSERT and any unmapped priority still reach
            // Crashlytics with an empty letter, e.g. "/MyTag: msg".
            if (priority == Log.VERBOSE) {
                return
            }
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

            // Messages that mention an ignored endpoint are not sent to Crashlytics.
            if (!message.containsAny(FirebaseIgnoreList))
                firebaseCrashlytics.log("${getPriorityString(priority)}/${tag ?: "MarketApp"}: $message")

            // Throwables at WARN or below are never recorded as exceptions.
            if (t != null && priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        private fun getPriorityString(priority: Int): String {
            return when (priority) {
                Log.DEBUG -> "D"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                else -> ""
            }
        }
    }
}
