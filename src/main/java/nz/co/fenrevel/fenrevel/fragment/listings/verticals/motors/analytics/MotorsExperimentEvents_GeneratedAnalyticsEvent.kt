/*
 * Turns a motors analytics event into a LoggableEvent made of a name and a parameter map. Only
 * MaoClassifiedViewed is accepted, and it carries no parameters, so its map is empty.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.analytics

import kotlin.Pair
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

internal class MotorsExperimentEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any other AnalyticsEvent throws IllegalArgumentException instead of being logged, so
        // each new event type needs its own branch here.
        val params = when (event) {
            is MotorsExperimentEvents.MaoClassifiedViewed -> listOfNotNull<Pair<String, Any?>>()
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
        // The event's own key wins over the default name
        return LoggableEvent(event.key ?: "mao_classified_viewed", params = params.toMap(), event = event)
    }
}
