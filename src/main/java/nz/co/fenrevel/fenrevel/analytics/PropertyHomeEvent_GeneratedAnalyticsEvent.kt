/*
 * Turns a PropertyHomeEvent.PropertyHome into a LoggableEvent and throws IllegalArgumentException
 * for any other event. The key is the event's own key, or "property_home" when that is null, and
 * the single property maps "action" to the action name.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class PropertyHomeEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event !is PropertyHomeEvent.PropertyHome) {
      throw IllegalArgumentException("Unrecognized event: $event")
    }

    val key = event.key ?: "property_home"
    val properties = listOfNotNull<Pair<String, String>>(
      "action" to event.action.actionName,
    ).toMap()
    return LoggableEvent(key, properties, event)
  }
}
