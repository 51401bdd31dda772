package nz.co.fenrevel.common.registration.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.listOfNotNull
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Maps each RegistrationEvents subtype to a LoggableEvent; a non-null event.key overrides the
 * default system name, and the original event travels along as origin.
 */
@Instrumented
public class RegistrationEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event)
      {
      is RegistrationEvents.RegistrationInteractions -> LoggableEvent(
          systemName = event.key ?: "registration_interactions",
          parameters = listOfNotNull("action" to event.action.actionName).toMap(),
          origin = event
        )
      else -> throw IllegalArgumentException("Unrecognized event: $event")
      }
}
