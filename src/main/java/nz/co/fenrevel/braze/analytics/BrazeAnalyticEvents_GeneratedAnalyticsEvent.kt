/*
 * Maps each Braze analytics event to a LoggableEvent. The event's key becomes the id, or a fixed
 * name when it has none, and the event's fields become a snake_case parameter map. The source
 * event is kept alongside. Any other event type throws IllegalArgumentException.
 */
package nz.co.fenrevel.braze.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class BrazeAnalyticEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
                    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
                        // listOfNotNull drops null pairs. A HomepageExplore with itemTopic null
                        // and stripePosition 3 logs stripe_position 3 and no item_topic.
                        // Impression always logs stripe_position, which is -1 by default. The
                        // action is logged by its actionName string, so SWIPE is logged as
                        // "swipe".
                        return when (event) {
                            is BrazeAnalyticEvents.HomepageExplore -> LoggableEvent(
            eventId = event.key ?: "homepage_explore",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "event_origin" to event.eventOrigin,
                event.itemTopic?.let { "item_topic" to it },
                event.stripePosition?.let { "stripe_position" to it },
                "experiment_name" to event.experimentName,
                "is_user_initiated" to event.isUserInitiated,
                "is_trade_me_created" to event.isFenreVelCreated
            ).toMap(),
                originalEvent = event
           )
is BrazeAnalyticEvents.Impression -> LoggableEvent(
            eventId = event.key ?: "impression",
            parameters = listOfNotNull(
                "screen_name" to event.screenName,
                "event_origin" to event.eventOrigin,
                "stripe_position" to event.stripePosition,
                "experiment_name" to event.experimentName,
                "is_user_initiated" to event.isUserInitiated,
                "is_trade_me_created" to event.isFenreVelCreated
            ).toMap(),
                originalEvent = event
           )
                            else -> throw IllegalArgumentException("Unrecognized event: $event")
                        }
                    }
                }
