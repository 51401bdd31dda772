/*
 * Passes each instrumentation call on to every service, in list order, with the arguments
 * unchanged. An empty list makes every call do nothing, and an exception from one service stops
 * the services after it.
 */
package nz.co.fenrevel.instrumentation

import nz.co.fenrevel.instrumentation.events.InstrumentationEvent

class InstrumentationProvider(private val services: List<InstrumentationService>) {

    fun start() {
        services.forEach { it.startInstrumentation() }
    }

    fun track(event: InstrumentationEvent) {
        services.forEach { it.track(event) }
    }

    fun recordError(message: String, tag: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        services.forEach { it.recordError(message, tag, throwable, attributes) }
    }

    fun setAttribute(key: String, value: String) {
        services.forEach { it.setAttribute(key, value) }
    }

}
