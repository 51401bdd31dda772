/*
 * Turns each supported MotorsHomeEvent subtype into a LoggableEvent that holds an event name, a
 * parameter map and the original event. The name is the event's key when it is non-null; otherwise
 * it is a fixed snake_case name for that subtype. Parameters are built as pairs inside
 * listOfNotNull, so an optional field that is null is left out instead of being logged as null.
 * The pairs are then turned into a map. Any AnalyticsEvent outside these six subtypes throws
 * IllegalArgumentException, so callers must only pass events this provider handles.
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class MotorsHomeEvent_GeneratedAnalyticsEvent : nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider {
    /**
     * Chooses a branch by the event's runtime type; each branch fills in the same three
     * LoggableEvent arguments.
     */
    override fun toLoggableEvent(event: nz.co.fenrevel.common.analytics.api.AnalyticsEvent): nz.co.fenrevel.common.analytics.api.LoggableEvent {
        return when (event) {
            is MotorsHomeEvent.KeywordSearch -> {
                // Example: a KeywordSearch with a null key and a null searchQuery becomes
                // "keyword_search" with five entries: action, event_origin, screen_name,
                // is_user_initiated and is_trade_me_created. A non-null searchQuery adds a sixth
                // entry.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "keyword_search",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                        ,
                        event.searchQuery?.let { "search_query" to it }
                    )
                        .toMap(),
                    event
                )
            }
            is MotorsHomeEvent.ListingCreation -> {
                // ListingCreation sends no screen_name. category is added only when it is set, so
                // the map holds four or five entries.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "listing_creation",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                        ,
                        event.category?.let { "category" to it }
                    )
                        .toMap(),
                    event
                )
            }
            is MotorsHomeEvent.MotorsHomeExplore -> {
                // This is the only branch with two optional fields, so the map holds five, six or
                // seven entries depending on whether category and title are null.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "motors_home_explore",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "screen_name" to event.screenName,
                        "event_origin" to event.eventOrigin,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                        ,
                        event.category?.let { "category" to it },
                        event.title?.let { "title" to it }
                    )
                        .toMap(),
                    event
                )
            }
            is MotorsHomeEvent.RecentSearch -> {
                // Every pair here is non-null, so listOfNotNull drops nothing and the map always
                // has exactly five entries.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "recent_search",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    )
                        .toMap(),
                    event
                )
            }
            is MotorsHomeEvent.SavedSearch -> {
                // listing_id sits in the middle of the list; toMap keeps insertion order, so when
                // listing_id is present it comes after screen_name.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "saved_search",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        event.listingId?.let { "listing_id" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    )
                        .toMap(),
                    event
                )
            }
            is MotorsHomeEvent.ValueMyCar -> {
                // Uses the same fixed five keys as RecentSearch; only the fallback name differs.
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "value_my_car",
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated
                    )
                        .toMap(),
                    event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
