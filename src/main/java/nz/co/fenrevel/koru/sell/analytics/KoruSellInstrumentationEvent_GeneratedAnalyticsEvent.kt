/*
 * Turns the two sell instrumentation events into loggable events for the analytics pipeline. The
 * event's own key is used when set, and the fixed default name is used otherwise. Each field
 * becomes an entry in the parameter map.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
internal class KoruSellInstrumentationEvent_GeneratedAnalyticsEvent : LoggableEventProvider {

    /**
     * Any other event type throws IllegalArgumentException. listOfNotNull drops only null pairs,
     * so a null type on ValidationError is left out of the map, while the message pair is always
     * present.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is KoruSellInstrumentationEvent.SellCompleteError -> LoggableEvent(
                key = event.key ?: "sell_complete_error",
                parameters = listOfNotNull(
                    "message" to event.message,
                ).toMap(),
                event = event,
            )

            is KoruSellInstrumentationEvent.ValidationError -> LoggableEvent(
                key = event.key ?: "validation_error",
                parameters = listOfNotNull(
                    "message" to event.message,
                    event.type?.let { "type" to it },
                ).toMap(),
                event = event,
            )

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
