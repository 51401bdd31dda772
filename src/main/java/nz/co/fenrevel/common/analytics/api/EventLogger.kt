package nz.co.fenrevel.common.analytics.api

/**
 * Receives every event in the form it is sent: a name, its parameters and the event it came from.
 */
interface EventLogger {
    suspend fun track(loggableEvent: LoggableEvent)
}
