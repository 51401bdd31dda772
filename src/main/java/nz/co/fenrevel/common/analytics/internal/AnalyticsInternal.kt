package nz.co.fenrevel.common.analytics.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Each tracked event is turned into its LoggableEvent, its parameters are run through the type
 * mappers, and the result goes to the event logger, all inside the given scope.
 */
internal class AnalyticsInternal(
    private val eventLogger: EventLogger,
    internal val mappers: Set<TypeMapper>,
    private val coroutineScope: CoroutineScope,
) : Analytics {

    override fun track(event: AnalyticsEvent) {
        coroutineScope.launch {
            // An event whose hierarchy has no generated provider is not sent.
            val loggableEvent = asLoggable(event) ?: return@launch

            // Null values have nothing to map and are kept as they are.
            val (present, absent) = loggableEvent.parameters.entries.partition { it.value != null }
            val parameters = absent.associate { it.key to it.value } +
                mapParameters(present.associate { it.key to it.value })

            eventLogger.track(loggableEvent.copy(parameters = parameters))
        }
    }
}
