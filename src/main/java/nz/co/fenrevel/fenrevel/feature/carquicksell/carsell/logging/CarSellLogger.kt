/*
 * Records car-sell flow events in memory, skipping repeats of the last one, and prints each with
 * time elapsed since the logger was created.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging

import timber.log.Timber

class CarSellLogger {

    val startTimestamp: Long = System.currentTimeMillis()

    private val events = ArrayList<CarSellLoggerEvent>()

    // An event equal to the last logged one is skipped
    fun log(event: CarSellLoggerEvent) {
        if (events.isEmpty() || events.last() != event) {
            Timber.d("$event|${event.formatTimestamp(startTimestamp)}")
            events.add(event)
        }
    }

    /**
     * Returns a copy, so callers can't change the logged list.
     */
    fun getEvents(): List<CarSellLoggerEvent> = events.toList()
}
