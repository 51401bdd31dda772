/*
 * Writes each event to Logcat at debug level under the tag Analytics, with the parameters printed
 * as the map's text, e.g. {a=1}.
 */
package nz.co.fenrevel.common.analytics.eventlogger

import android.util.Log
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * Writes each event's name and parameters to Logcat.
 */
class LogcatEventLogger : EventLogger {
    override suspend fun track(loggableEvent: LoggableEvent) {
        Log.d(TAG, "${loggableEvent.name}: ${loggableEvent.parameters}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
