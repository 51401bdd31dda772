/*
 * Gates analytics events behind a permission check: track passes an event to the wrapped
 * EventLogger only while the permission handler permits tracking, and otherwise logs NoPermission
 * to the audience debug logger. Because it is itself an EventLogger, permissionMiddleware can wrap
 * it around the logger it is given.
 */
package nz.co.fenrevel.fenrevel.audience.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.audience.AudienceAnalyticsEvent
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.fenrevel.audience.AudiencePermissionHandler

/**
 * Prevents audience analytics tracking unless the permission handler permits tracking
 */
internal class AudiencePermissionMiddleware(
    private val logger: EventLogger,
    private val permissionHandler: AudiencePermissionHandler,
    private val audienceDebugLogger: AudienceDebugLogger
) : EventLogger {

    override suspend fun track(event: LoggableEvent) {
        // Permission is checked again for each event, so a change in the handler's answer takes
        // effect from the next call.
        if (permissionHandler.isTrackingPermitted()) {
            logger.track(event)
        } else {
            audienceDebugLogger.log(AudienceAnalyticsEvent.NoPermission)
        }
    }
}

/**
 * Convenience constructor for creating a [AudiencePermissionMiddleware] wrapping a given logger
 */
internal fun permissionMiddleware(
    permissionHandler: AudiencePermissionHandler,
    audienceDebugLogger: AudienceDebugLogger
): Middleware = { AudiencePermissionMiddleware(it, permissionHandler, audienceDebugLogger) }
