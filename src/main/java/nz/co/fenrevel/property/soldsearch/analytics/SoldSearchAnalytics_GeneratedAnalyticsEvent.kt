/*
 * Converts each sold-search analytics event into a LoggableEvent. A when-expression checks the
 * event's concrete type in turn and takes the event name from the event's key, or from a fixed
 * snake_case fallback when the key is null. It then builds a property map from the event's fields,
 * leaving out any optional field that is null. The original event is passed along in the result,
 * and any type not matched is rejected with an IllegalArgumentException.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Auto-generated LoggableEventProvider implementation.
 * Converts AnalyticsEvent instances to LoggableEvent format using their key and properties.
 */
class SoldSearchAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
    
    /**
     * Branches are checked from top to bottom and the first matching type check wins, so an event
     * that passed two checks would take the earlier branch. The provider keeps no state between
     * calls, so one instance can convert any number of events in any order.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when {
            // Each optional field is turned into a key/value pair only when it is non-null,
            // listOfNotNull drops the missing ones, and toMap builds the data map from the rest.
            // For example, an Appraisal with a null key and only listingId set is logged as
            // appraisal with just the action and listing_id entries.
            event is SoldSearchAnalytics.Appraisal -> {
                // The action entry has no null check in this branch or any other, so it is always
                // in the map. The agent slug is included here but not in the other track-home
                // branches.
                LoggableEvent(
                    eventName = event.key ?: "appraisal",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.agentUrlSlug?.let { "agent_url_slug" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            // The is_valid pair is built without a null check, so like action it is always in the
            // map here, whatever isValid holds.
            event is SoldSearchAnalytics.ClickTrackHomeButton -> {
                // reason_for_tracking, like the other optional keys, is left out of the map when
                // its field is null; it is not logged with an empty value.
                LoggableEvent(
                    eventName = event.key ?: "click_track_home_button",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.reasonForTracking?.let { "reason_for_tracking" to it },
                        "is_valid" to event.isValid,
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            // Sends the same set of keys as the TrackHome branch; only the fallback event name
            // differs.
            event is SoldSearchAnalytics.DismissTrackHomeDetails -> {
                LoggableEvent(
                    eventName = event.key ?: "dismiss_track_home_details",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            // Most fields are sent under a snake_case key matching the field name, but
            // isFenreVelCreated is sent under a key with a different name, so renaming the field
            // does not change the logged key.
            event is SoldSearchAnalytics.ListingExplore -> {
                // carouselPosition and the is_ flags pass through toInt() before they go into the
                // map, so these keys hold the converted values rather than the raw fields.
                LoggableEvent(
                    eventName = event.key ?: "listing_explore",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.agentUrlSlug?.let { "agent_url_slug" to it },
                        event.urlString?.let { "url_string" to it },
                        event.carouselPosition?.let { "carousel_position" to it.toInt() },
                        event.isFenreVelCreated?.let { "is_trade_me_created" to it.toInt() },
                        event.isUserInitiated?.let { "is_user_initiated" to it.toInt() },
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            // Adds event_listing_id and homes_property_status_filter ahead of the shared listing
            // keys. toMap keeps only the last value for a repeated key, so a new entry must not
            // reuse an existing key name.
            event is SoldSearchAnalytics.ListingSearch -> {
                LoggableEvent(
                    eventName = event.key ?: "listing_search",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.eventListingId?.let { "event_listing_id" to it },
                        event.homesPropertyStatusFilter?.let { "homes_property_status_filter" to it },
                        event.isFenreVelCreated?.let { "is_trade_me_created" to it.toInt() },
                        event.isUserInitiated?.let { "is_user_initiated" to it.toInt() },
                        event.carouselPosition?.let { "carousel_position" to it.toInt() },
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            event is SoldSearchAnalytics.PropertySoldSearch -> {
                // Both pairs are built without null checks, so neither pair is ever null.
                // listOfNotNull keeps both, and property_id appears whatever propertyId holds.
                LoggableEvent(
                    eventName = event.key ?: "property_sold_search",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        "property_id" to event.propertyId
                    ).toMap(),
                    analyticsEvent = event
                )
            }
            // Sends the same keys as DismissTrackHomeDetails; only the fallback event name
            // differs.
            event is SoldSearchAnalytics.TrackHome -> {
                LoggableEvent(
                    eventName = event.key ?: "track_home",
                    eventData = listOfNotNull(
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                        event.listingId?.let { "listing_id" to it },
                        event.homesPropertyId?.let { "homes_property_id" to it },
                        event.homesPropertyStatus?.let { "homes_property_status" to it },
                        event.isPremiumAgent?.let { "is_premium_agent" to it.toInt() },
                        event.listingOrigin?.let { "listing_origin" to it }

                    ).toMap(),
                    analyticsEvent = event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
