/*
 * Turns the three sold-search deep-link events into loggable events, each with an event name, an
 * address parameter and the original event object.
 */
package nz.co.fenrevel.property.soldsearch.di

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class SoldSearchInstrumentationEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * The event's own key is used when it is set, and the built-in name otherwise. The Pair passed
   * to listOfNotNull is never null, so the address entry is always kept. Any other event type
   * throws IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
    is SoldSearchInstrumentationEvent.SoldSearchDeepLinkFailure -> LoggableEvent(
        event.key ?: "sold_search_deep_link_failure",
        listOfNotNull(
            "address" to event.address,
            ).toMap(),
        event,
    )
    is SoldSearchInstrumentationEvent.SoldSearchDeepLinkPartial -> LoggableEvent(
        event.key ?: "sold_search_deep_link_partial",
        listOfNotNull(
            "address" to event.address,
            ).toMap(),
        event,
    )
    is SoldSearchInstrumentationEvent.SoldSearchDeepLinkSuccess -> LoggableEvent(
        event.key ?: "sold_search_deep_link_success",
        listOfNotNull(
            "address" to event.address,
            ).toMap(),
        event,
    )
    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
