/*
 * Turns sold-search events into LoggableEvent entries with snake_case property names.
 * OpenTrackHomeDetails uses its own key when that is non-null, and "open_track_home_details"
 * otherwise. Null fields are dropped through listOfNotNull before the pairs become a map.
 * isUserInitiated is always included, so an event with only the defaults logs just
 * is_user_initiated = 0. Any other event type throws IllegalArgumentException, so each new event
 * class needs a branch here.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class SoldSearchAnalytic_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is SoldSearchAnalytic.OpenTrackHomeDetails -> LoggableEvent(key = event.key ?: "open_track_home_details", properties = listOfNotNull(
                event.eventOrigin?.let { "event_origin" to it },
                event.defaultTrackingReason?.let { "default_tracking_reason" to it },
                "is_user_initiated" to event.isUserInitiated,
                event.listingId?.let { "listing_id" to it },
                event.homesPropertyId?.let { "homes_property_id" to it },
                event.homesPropertyStatus?.let { "homes_property_status" to it },
                event.isPremiumAgent?.let { "is_premium_agent" to it },
                event.listingOrigin?.let { "listing_origin" to it }
            ).toMap(), nativeEvent = event)
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
