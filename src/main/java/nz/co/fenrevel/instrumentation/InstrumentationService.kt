package nz.co.fenrevel.instrumentation

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * One instrumentation back end, such as New Relic.
 */
interface InstrumentationService {
    fun startInstrumentation()

    fun track(event: InstrumentationEvent)

    fun recordError(message: String, tag: String?, throwable: Throwable?, attributes: Map<String, Any>)

    fun setAttribute(key: String, value: String)
}
