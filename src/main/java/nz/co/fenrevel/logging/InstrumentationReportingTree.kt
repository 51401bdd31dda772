/*
 * A Timber tree that reports only ERROR-priority messages to the instrumentation provider as
 * recorded errors and drops every lower priority. ProdLogger.initialize plants it, so Timber calls
 * made through ProdLogger reach it.
 */
package nz.co.fenrevel.logging

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException
import timber.log.Timber

@Instrumented
class InstrumentationReportingTree(
    private val instrumentationProvider: InstrumentationProvider
) : Timber.Tree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        if (priority == Log.ERROR) {
            val exception = t as? NoConnectivityException

            // Only a NoConnectivityException supplies extra attributes; any other throwable, or
            // none, sends an empty map.
            val attributes = exception?.attributes ?: emptyMap<String, Any>()

            instrumentationProvider.recordError(
                message,
                tag ?: "MarketApp",
                t,
                attributes
            )
        }
    }

    companion object
}
