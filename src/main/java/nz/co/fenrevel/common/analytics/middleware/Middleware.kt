package nz.co.fenrevel.common.analytics.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger

/**
 * Wraps this logger in the given middleware. The first middleware is the outermost, so it sees each
 * event first and hands it on to the next; the last hands it to this logger.
 */
fun EventLogger.withMiddleware(vararg middleware: (EventLogger) -> EventLogger): EventLogger =
    middleware.foldRight(this) { wrap, logger -> wrap(logger) }
