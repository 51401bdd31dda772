/*
 * Wraps another event logger and, while a cart id is set, adds a cart_id parameter to events whose
 * names start with checkout_ or cart_; every event, changed or not, then goes to the wrapped
 * logger.
 */
package nz.co.fenrevel.fenrevel.analytics.middleware

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class CartEventLogger(private val logger: EventLogger) : EventLogger {
    override suspend fun track(loggableEvent: LoggableEvent) {
        val eventToTrack = currentCartId?.let { cartId ->
            val loggableEventForCart = if (loggableEvent.name.startsWith("checkout_") || loggableEvent.name.startsWith("cart_")) {
                loggableEvent.copy(parameters = loggableEvent.parameters + Pair("cart_id", cartId))
            } else {
                loggableEvent
            }
            loggableEventForCart
        } ?: loggableEvent
        logger.track(eventToTrack)
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance; null means no parameter
         * is added.
         */
        private var currentCartId: Long? = null

        fun setCurrentCartId(cartId: Long?) {
            currentCartId = cartId
        }
    }
}
