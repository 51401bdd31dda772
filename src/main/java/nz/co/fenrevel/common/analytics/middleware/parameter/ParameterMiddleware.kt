package nz.co.fenrevel.common.analytics.middleware.parameter

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.internal.UserIdentity

private const val BUSINESS_LINE = "business_line"
private const val USER_ID = "user_id"

/**
 * Adds "business_line" from an event that is a BusinessLineProvider, unless the event already has
 * one.
 */
fun businessLineMiddleware(): (EventLogger) -> EventLogger = parameterMiddleware(BUSINESS_LINE) {
    (it.originatingEvent as? BusinessLineProvider)?.lineOfBusiness
}

/**
 * Adds "user_id", the id last set with Analytics.setUserId, unless the event already has one or no
 * id is set.
 */
fun userIdMiddleware(): (EventLogger) -> EventLogger = parameterMiddleware(USER_ID) {
    UserIdentity.userId
}

private fun parameterMiddleware(
    key: String,
    value: (LoggableEvent) -> Any?,
): (EventLogger) -> EventLogger = { logger ->
    object : EventLogger {
        override suspend fun track(loggableEvent: LoggableEvent) {
            // An event that already has the parameter is passed on without asking for a value.
            val added = if (loggableEvent.parameters.containsKey(key)) null else value(loggableEvent)
            logger.track(
                if (added == null) {
                    loggableEvent
                } else {
                    loggableEvent.copy(parameters = loggableEvent.parameters + (key to added))
                },
            )
        }
    }
}
