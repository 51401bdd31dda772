/*
 * Turns the two content-card events into LoggableEvent values, each with a name and a map of
 * snake_case parameters. The caller passes any AnalyticsEvent, and a when-branch on its concrete
 * type picks the name and the fields to copy.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class BrazeHomepageAnalyticsEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Passing any event outside these two types throws IllegalArgumentException instead of
     * producing a generic event.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is BrazeHomepageAnalyticsEvents.HomepageExplore -> {
                // Uses the event's key when it has one, otherwise "homepage_explore".
                val name = event.key ?: "homepage_explore"
                // listOfNotNull drops the pairs that let returned null. For example, itemTopic =
                // null with stripePosition = 2 gives a six-entry map with no item_topic key.
                val bagelItems = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    event.itemTopic?.let { "item_topic" to it },
                    event.stripePosition?.let { "stripe_position" to it },
                    "experiment_name" to event.experimentName,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                ).toMap()
                // The original event is passed along with the name and parameters.
                LoggableEvent(name, bagelItems, event)
            }
            is BrazeHomepageAnalyticsEvents.Impression -> {
                val name = event.key ?: "impression"
                // Nothing here can be null, so listOfNotNull keeps all five pairs.
                val bagelItems = listOfNotNull(
                    "event_origin" to event.eventOrigin,
                    "stripe_position" to event.stripePosition,
                    "experiment_name" to event.experimentName,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated
                ).toMap()
                LoggableEvent(name, bagelItems, event)
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
