/*
 * Turns each favourites event into a LoggableEvent made of a name, a flat parameter map and the
 * original event. The name is the event's key when that is set, otherwise a fixed name for each
 * subclass. Parameters are built as pairs, and optional fields are dropped when they are null. Any
 * other event type makes the conversion throw.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Generated default event provider for [MyFavouritesEvent].
 */
@Instrumented
class MyFavouritesEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Every branch returns, so the else throw is reached only by AnalyticsEvent types outside
        // MyFavouritesEvent.
        when (event) {
            is MyFavouritesEvent.CommsPreferences -> {
                // A null key falls back to comms_preferences.
                val eventName = event.key ?: "comms_preferences"
                // listOfNotNull drops the null pairs the let calls yield, so with all three
                // optional fields null the map has six entries instead of nine.
                val params: Map<String, Any?> = listOfNotNull(
                    "action" to event.action.actionName,
                    "screen_name" to event.screenName,
                    "event_origin" to event.eventOrigin,
                    "favourites_id" to event.favouritesId,
                    event.numUnseenListings?.let { "num_unseen_listings" to it },
                    event.pushOption?.let { "push_option" to it },
                    event.emailOption?.let { "email_option" to it },
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                ).toMap()

                return LoggableEvent(
                    eventName,
                    params,
                    event,
                )
            }
            is MyFavouritesEvent.Favourites -> {
                // Here favouritesId is optional as well, so the map holds five to seven entries.
                val eventName = event.key ?: "favourites"
                val params: Map<String, Any?> = listOfNotNull(
                    "action" to event.action.actionName,
                    "screen_name" to event.screenName,
                    "event_origin" to event.eventOrigin,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    event.numUnseenListings?.let { "num_unseen_listings" to it },
                    event.favouritesId?.let { "favourites_id" to it },
                ).toMap()

                return LoggableEvent(
                    eventName,
                    params,
                    event,
                )
            }
            is MyFavouritesEvent.OpenScreen -> {
                // OpenScreen sends only screen_name, under the default name open_screen.
                val eventName = event.key ?: "open_screen"
                val params: Map<String, Any?> = listOfNotNull(
                    "screen_name" to event.screenName,
                ).toMap()

                return LoggableEvent(
                    eventName,
                    params,
                    event,
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
