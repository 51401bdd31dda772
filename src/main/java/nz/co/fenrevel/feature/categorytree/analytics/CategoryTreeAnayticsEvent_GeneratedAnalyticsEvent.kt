/*
 * Turns category tree analytics events into a loggable event name and a map of parameters.
 */
package nz.co.fenrevel.feature.categorytree.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

internal class CategoryTreeAnayticsEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // ListingCreation is the only event type handled here; any other AnalyticsEvent throws
        // IllegalArgumentException.
        return when (event) {
            is CategoryTreeAnayticsEvent.ListingCreation -> {
                // The name is event.key when it is non-null and "listing_creation" otherwise.
                // listOfNotNull drops the category pair when category is null, so that key is left
                // out of the map rather than mapped to null. The action is logged by its
                // actionName.
                LoggableEvent(
                    event.key ?: "listing_creation",
                    listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    "screen_name" to event.screenName,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    event.category?.let { "category" to it },
                    "line_of_business" to event.lineOfBusiness,
                    ).toMap(), event)
            }
            else -> {throw IllegalArgumentException("Unrecognized event: $event")}
        }
    }
}
