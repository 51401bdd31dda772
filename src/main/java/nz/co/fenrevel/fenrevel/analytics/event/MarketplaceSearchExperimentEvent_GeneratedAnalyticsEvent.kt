/*
 * Maps marketplace search experiment events to loggable events, choosing a name and building
 * parameters from the action name and optional category.
 */
package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class MarketplaceSearchExperimentEvent_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is MarketplaceSearchExperimentEvent.MarketplaceSearchExperimentInterest -> {
                // Uses the event's key when non-null, else the fixed name; a null category yields
                // a null pair that listOfNotNull drops, so only the action entry remains.
                return LoggableEvent(
                    event.key ?: "marketplace_search_experiment_interest",
                    event = event,
                    parameters =
                        listOfNotNull(
                            "action" to event.action.actionName,
                            event.category?.let { "category" to it },
                        ).toMap()
                )
            }
            else -> {
                // Other event types are rejected rather than logged.
                throw IllegalArgumentException("Unrecognized event: $event")
            }
        }
    }
}
