/*
 * Turns sold-search Screen events into loggable events. Each known case uses the event's own key
 * when it is set, and otherwise falls back to a fixed snake_case name. Every result also carries
 * the original event. Only HomeOwnerDetails adds properties, and any other AnalyticsEvent is
 * rejected.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // The parameter accepts any AnalyticsEvent, so dispatch is by concrete type, with an else
        // branch for events outside Screen.ScreenView.
        return when (event) {
            is Screen.ScreenView.SoldListingDetailsPage -> {
                LoggableEvent(
                    key = event.key ?: "screen_view_sold_listing_details_page",
                    properties = emptyMap(),
                    analyticsEvent = event,
                )
            }

            is Screen.ScreenView.SoldSearchMap -> {
                LoggableEvent(
                    key = event.key ?: "screen_view_sold_search_map",
                    properties = emptyMap(),
                    analyticsEvent = event,
                )
            }

            is Screen.ScreenView.HomeOwnerDetails -> {
                // Only non-null fields become properties, so an event with only city = "A" set
                // yields {city=A}. If all fields are null, the map is empty.
                LoggableEvent(
                    key = event.key ?: "screen_view_home_owner_details",
                    properties = listOfNotNull(
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.bedrooms?.let { "bedrooms" to it },
                        event.bathrooms?.let { "bathrooms" to it },
                        event.city?.let { "city" to it },
                        event.suburb?.let { "suburb" to it },
                        event.title?.let { "title" to it },
                    ).toMap(),
                    analyticsEvent = event,
                )
            }

            else -> {
                // Unmatched events fail loudly with IllegalArgumentException rather than being
                // logged under a guessed key.
                throw IllegalArgumentException("Unrecognized event: $event")
            }
        }
    }
}
