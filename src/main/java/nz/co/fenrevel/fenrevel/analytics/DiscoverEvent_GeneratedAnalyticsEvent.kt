/*
 * Turns a DiscoverEvent.Discover into a LoggableEvent, and any other event throws
 * IllegalArgumentException. The key is the event's own key, or "discover" when that is null, and
 * the properties map "action" to the action name and "stripe_name" to the stripe name.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class DiscoverEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event !is DiscoverEvent.Discover) {
      throw IllegalArgumentException("Unrecognized event: $event")
    }

    val key = event.key ?: "discover"
    val properties = listOfNotNull<Pair<String, String>>(
      "action" to event.action.actionName,
      "stripe_name" to event.stripeName,
    ).toMap()
    return LoggableEvent(key, properties, event)
  }
}
