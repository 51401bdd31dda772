/*
 * Maps each BrazeMotorsHomeEvents subtype to a LoggableEvent, keeping the original event. It uses
 * the event's own key when set and otherwise a fixed name, and flattens the fields into a
 * snake_case parameter map.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class BrazeMotorsHomeEvents_GeneratedAnalyticsEvent : LoggableEventProvider {

  /**
   * Picks the branch by runtime type. In the Explore branch, listOfNotNull drops null optional
   * pairs, so Explore(action = ListingCreationAction.SelectCategory) logs key "explore" with
   * action "start", event_origin "content_card" and both flags. Any other event throws
   * IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
      when (event) {
          is BrazeMotorsHomeEvents.Impression -> LoggableEvent(
                  key = event.key ?: "impression",
                  parameters =
                    listOfNotNull(
                        "event_origin" to event.eventOrigin,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                  originalEvent = event
          )
          is BrazeMotorsHomeEvents.Explore -> LoggableEvent(
                  key = event.key ?: "explore",
                  parameters =
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        event.itemTopic?.let { "item_topic" to it },
                        event.stripePosition?.let { "stripe_position" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    ).toMap(),
                  originalEvent = event
          )
          else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
