package nz.co.fenrevel.fenrevel.util

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    /**
     * Registers the subscriber with the default bus unless it already is, so callers can ask on
     * every lifecycle step without registering twice.
     */
    @JvmStatic
    fun ensureRegistered(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }
}
