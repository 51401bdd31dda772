package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * GA4 limits: names of events and parameters start with a letter, hold only letters, digits and
 * underscores, and are at most 40 characters long; an event has at most 25 parameters.
 */
private val NAME_PATTERN = Regex("[A-Za-z][A-Za-z0-9_]{0,39}")
private const val MAX_PARAMETERS = 25

/**
 * Checks each event against the GA4 limits before handing it on, and throws
 * IllegalStateException for an event that breaks them, so it is not sent.
 */
fun eventConstraintMiddleware(): (EventLogger) -> EventLogger = { logger ->
    object : EventLogger {
        override suspend fun track(loggableEvent: LoggableEvent) {
            check(NAME_PATTERN.matches(loggableEvent.name)) {
                "Invalid analytics event name '${loggableEvent.name}'"
            }
            val badKeys = loggableEvent.parameters.keys.filterNot { NAME_PATTERN.matches(it) }
            check(badKeys.isEmpty()) {
                "Invalid parameter names $badKeys in analytics event '${loggableEvent.name}'"
            }
            check(loggableEvent.parameters.size <= MAX_PARAMETERS) {
                "Analytics event '${loggableEvent.name}' has ${loggableEvent.parameters.size} parameters"
            }
            logger.track(loggableEvent)
        }
    }
}
