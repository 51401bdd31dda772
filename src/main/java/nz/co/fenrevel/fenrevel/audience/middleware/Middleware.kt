package nz.co.fenrevel.fenrevel.audience.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger

/**
 * Wraps an event logger in another that decides what reaches it.
 */
internal typealias Middleware = (EventLogger) -> EventLogger
