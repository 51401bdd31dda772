/*
 * Converts a PropertyRenti event into a LoggableEvent whose name is the event's key, or
 * "property_renti" when that key is null, and whose only parameter maps "action" to the action's
 * name string.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class PropertyRentiEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event is PropertyRentiEvent.PropertyRenti) {
      return LoggableEvent(
          name = event.key ?: "property_renti",
          parameters = listOfNotNull(
              "action" to event.action.actionName).toMap(),
          event = event)
    }
    // Any other AnalyticsEvent is rejected here rather than logged under a default name.
    throw IllegalArgumentException("Unrecognized event: $event")
  }
}
