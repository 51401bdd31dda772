/*
 * Timber tree that forwards only ERROR-priority messages, with any throwable, to the
 * InstrumentationProvider; all other priorities are dropped.
 */
package nz.co.fenrevel.fenrevel.util

import android.util.Log
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import timber.log.Timber

class InstrumentationReportingTree(private val instrumentationProvider: InstrumentationProvider) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            // Untagged errors fall back to a fixed app tag.
            Log.ERROR -> instrumentationProvider.recordError(message, tag ?: "FenreVelApp", throwable, emptyMap())
        }
    }

    companion object
}
