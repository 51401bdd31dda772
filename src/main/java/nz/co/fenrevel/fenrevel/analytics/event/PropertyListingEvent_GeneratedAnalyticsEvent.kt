/*
 * Converts property listing events into loggable events by putting the action's name under an
 * "action" parameter and naming the event from its key or a default.
 */
package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class PropertyListingEvent_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Only PropertyListingInterest is handled; any other event throws IllegalArgumentException
        // naming the event.
        when (event) {
            is PropertyListingEvent.PropertyListingInterest -> {
                @Suppress("UNCHECKED_CAST")
                val parameters: Map<String, *>? = listOfNotNull(
                    "action" to event.action.actionName

                ).toMap()
                // A null key falls back to the name "property_listing_interest", and the original
                // event is attached.
                return LoggableEvent(
                    event.key ?: "property_listing_interest",
                    parameters!!, event)
            }
            else -> throw IllegalArgumentException("Unrecognized event: ${event}")
        }
    }
}
