/*
 * Converts the two discover-general-stripe events into a LoggableEvent. The key is the event's own
 * key when one is set, and otherwise a fixed default name. The properties are built as a list of
 * name–value pairs; listOfNotNull drops any null entries, and the result is turned into a map.
 * Passing any other AnalyticsEvent throws IllegalArgumentException.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * This class is auto generated. Do not modify!
 */
class DiscoverGeneralStripeAnalyticsEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // For HomepageExplore, a null itemTopic or stripePosition leaves that property out of the
        // map entirely; the defaults "Other" and -1 apply only when the caller omits them. For
        // Impression, stripePosition is non-null, so every property is always present.
        return when (event) {
            is DiscoverGeneralStripeAnalyticsEvents.HomepageExplore -> LoggableEvent(
                key = event.key ?: "homepage_explore",
                properties = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    event.itemTopic?.let { "item_topic" to it },
                    event.stripePosition?.let { "stripe_position" to it },
                    "experiment_name" to event.experimentName,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                )
                    .toMap(),
                event = event
            )
            is DiscoverGeneralStripeAnalyticsEvents.Impression -> LoggableEvent(
                key = event.key ?: "impression",
                properties = listOfNotNull(
                    "event_origin" to event.eventOrigin,
                    "stripe_position" to event.stripePosition,
                    "experiment_name" to event.experimentName,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                )
                    .toMap(),
                event = event
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
