package nz.co.fenrevel.common.analytics.eventlogger

import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * Keeps every event it receives, with the time it was received, for the debug analytics log.
 */
class DebugEventLogger : EventLogger {

    data class LoggedEvent(val event: LoggableEvent, val timeStamp: Date)

    override suspend fun track(loggableEvent: LoggableEvent) {
        ALL_LOGGED_EVENTS += LoggedEvent(loggableEvent, Date())
    }

    companion object {
        /**
         * Shared by every instance, oldest first; the list may be read while events are added.
         */
        @JvmField
        val ALL_LOGGED_EVENTS: MutableList<LoggedEvent> = CopyOnWriteArrayList()
    }
}
