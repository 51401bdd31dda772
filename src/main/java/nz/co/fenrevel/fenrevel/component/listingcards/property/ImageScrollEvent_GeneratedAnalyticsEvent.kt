/*
 * Turns each ImageScrollEvent into the LoggableEvent the analytics loggers receive. The name is
 * the event's key when it has one, else a fixed default for each subtype, and the listing travels
 * as the single parameter.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class ImageScrollEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * The three subtypes shown never pass a key, so their default names apply. Any event that is
     * not one of them throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is ImageScrollEvent.FirstScroll -> LoggableEvent(
            name = event.key ?: "image_scroll_event_first_scroll",
            parameters = mapOf("listing" to event.listing),
            originatingEvent = event,
        )
        is ImageScrollEvent.DidScroll -> LoggableEvent(
            name = event.key ?: "image_scroll_event_did_scroll",
            parameters = mapOf("listing" to event.listing),
            originatingEvent = event,
        )
        is ImageScrollEvent.SeeMore -> LoggableEvent(
            name = event.key ?: "image_scroll_event_see_more",
            parameters = mapOf("listing" to event.listing),
            originatingEvent = event,
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
