package nz.co.fenrevel.fenrevel.feature.carsell.logging

/**
 * Logger holding the events of a "car sell" session.
 */
class CarSellLogger {
    /**
     * Backing store; callers only ever see the copy returned by events, so later additions never
     * change a list already handed out.
     */
    private val eventList: MutableList<CarSellLoggerEvent> = mutableListOf()

    /** List of events recorded so far within this session. */
    val events: List<CarSellLoggerEvent>
        get() = eventList.toList()

    /** Timestamp for the beginning of this session. */
    val startTimestamp = System.currentTimeMillis()
}
