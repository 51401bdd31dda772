package nz.co.fenrevel.instrumentation.api

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * The app's entry point to its instrumentation services (New Relic): starting them, tracking
 * instrumentation events, recording errors and setting attributes.
 */
interface InstrumentationProvider {
    fun start()

    fun track(event: InstrumentationEvent)

    fun recordError(message: String, tag: String, throwable: Throwable?, attributes: Map<String, Any?>)

    fun setAttribute(key: String, value: String)
}
