package nz.co.fenrevel.fenrevel.analytics.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger

/**
 * Middleware that adds the current cart id to cart and checkout events.
 */
fun cartIdMiddleware(): (EventLogger) -> EventLogger = {
    CartEventLogger(it)
}
