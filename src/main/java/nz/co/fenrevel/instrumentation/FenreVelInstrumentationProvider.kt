package nz.co.fenrevel.instrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * Hands each call to every service, in list order, inside the given scope, so callers never wait
 * on a service; calls run in the order they are made when the scope runs one task at a time.
 */
class FenreVelInstrumentationProvider(
    private val services: List<InstrumentationService>,
    private val scope: CoroutineScope,
) : InstrumentationProvider {

    override fun start() = forEachService { it.startInstrumentation() }

    override fun track(event: InstrumentationEvent) = forEachService { it.track(event) }

    /**
     * Attributes without a value are not passed on.
     */
    override fun recordError(message: String, tag: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        val presentAttributes = attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        forEachService { it.recordError(message, tag, throwable, presentAttributes) }
    }

    override fun setAttribute(key: String, value: String) = forEachService { it.setAttribute(key, value) }

    private fun forEachService(call: (InstrumentationService) -> Unit) {
        scope.launch { services.forEach(call) }
    }
}
