package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

private const val SCREEN_VIEW = "screen_view"
private const val SCREEN_VIEW_PREFIX = "screen_view_"
private const val SCREEN_NAME = "screen_name"

/**
 * Sends screen views in the GA4 form: an event named "screen_view_<screen>" goes on as
 * "screen_view" with the parameter screen_name=<screen>, e.g. "screen_view_listing_detail" becomes
 * "screen_view" with screen_name "listing_detail". A screen_name the event already has is kept.
 * Other events pass unchanged.
 */
fun screenViewMiddleware(): (EventLogger) -> EventLogger = { logger ->
    object : EventLogger {
        override suspend fun track(loggableEvent: LoggableEvent) {
            logger.track(loggableEvent.asScreenView() ?: loggableEvent)
        }
    }
}

private fun LoggableEvent.asScreenView(): LoggableEvent? {
    val screenName = name.takeIf { it.startsWith(SCREEN_VIEW_PREFIX) }
        ?.removePrefix(SCREEN_VIEW_PREFIX)
        ?.takeIf { it.isNotEmpty() }
        ?: return null
    return copy(
        name = SCREEN_VIEW,
        parameters = mapOf(SCREEN_NAME to screenName) + parameters,
    )
}
