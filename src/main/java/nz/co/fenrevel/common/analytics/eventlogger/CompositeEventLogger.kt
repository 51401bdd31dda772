package nz.co.fenrevel.common.analytics.eventlogger

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * An event logger that hands each event to every given logger in order. A logger that throws does
 * not keep the event from the loggers after it; the first failure is thrown once all have run.
 */
fun compositeEventLoggerOf(vararg loggers: EventLogger): EventLogger = object : EventLogger {
    override suspend fun track(loggableEvent: LoggableEvent) {
        var failure: Throwable? = null
        loggers.forEach { logger ->
            try {
                logger.track(loggableEvent)
            } catch (e: Exception) {
                if (failure == null) failure = e
            }
        }
        failure?.let { throw it }
    }
}
