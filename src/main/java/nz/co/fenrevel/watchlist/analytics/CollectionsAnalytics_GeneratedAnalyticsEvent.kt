/*
 * Converts collections analytics events into LoggableEvent records by testing the event's concrete
 * CollectionsAnalytics type in turn and copying its fields into a parameter map. As a
 * LoggableEventProvider it has a single entry point, toLoggableEvent, and keeps no state between
 * calls. Each record carries the originating event alongside its name and parameters. Any event
 * type not listed is rejected with an exception.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

// Maps each collections analytics event to its routing key and parameters.
@Instrumented
class CollectionsAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {

    /**
     * Each branch names the record by the event's key, falling back to a fixed snake_case string
     * if key is null, and builds parameters with listOfNotNull followed by toMap.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when {
        // This event and the next two carry no fields, so their parameter maps are empty.
        event is CollectionsAnalytics.CreateACollectionEntryPointClicked -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.CreateACollectionEntryPointClicked)?.key ?: "create_a_collection_entry_point_clicked",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    ).toMap(),
                originatingEvent = event
            )
        }
        event is CollectionsAnalytics.CreateTapped -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.CreateTapped)?.key ?: "create_tapped",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    ).toMap(),
                originatingEvent = event
            )
        }
        event is CollectionsAnalytics.DeleteCollectionTapped -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.DeleteCollectionTapped)?.key ?: "delete_collection_tapped",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    ).toMap(),
                originatingEvent = event
            )
        }
        // Every Watchlist field is sent as a pair even when its value is null, because
        // listOfNotNull drops only null pairs, not pairs holding null, so the map can hold null
        // values.
        event is CollectionsAnalytics.Watchlist -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.Watchlist)?.key ?: "watchlist",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    "action" to (event as CollectionsAnalytics.Watchlist)?.action,
                    "event_origin" to (event as CollectionsAnalytics.Watchlist)?.eventOrigin,
                    "is_user_initiated" to (event as CollectionsAnalytics.Watchlist)?.isUserInitiated,
                    "is_trade_me_created" to (event as CollectionsAnalytics.Watchlist)?.isFenreVelCreated,
                    "business_line" to (event as CollectionsAnalytics.Watchlist)?.businessLine
                    ).toMap(),
                originatingEvent = event
            )
        }
        // The listing and collection ids go through let, so each pair exists only when its id is
        // non-null; an event with a listingId but no collectionId yields 7 entries, the 6 fixed
        // ones plus listing_id.
        event is CollectionsAnalytics.WatchlistCollection -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.WatchlistCollection)?.key ?: "watchlist_collection",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    "action" to (event as CollectionsAnalytics.WatchlistCollection)?.action,
                    "event_origin" to (event as CollectionsAnalytics.WatchlistCollection)?.eventOrigin,
                    "screen_name" to (event as CollectionsAnalytics.WatchlistCollection)?.screenName,
                    "business_line" to (event as CollectionsAnalytics.WatchlistCollection)?.businessLine,
                    "is_user_initiated" to (event as CollectionsAnalytics.WatchlistCollection)?.isUserInitiated,
                    "is_trade_me_created" to (event as CollectionsAnalytics.WatchlistCollection)?.isFenreVelCreated,
                    (event as CollectionsAnalytics.WatchlistCollection)?.listingId?.let {"listing_id" to it},
                    (event as CollectionsAnalytics.WatchlistCollection)?.collectionId?.let {"collection_id" to it}
                    ).toMap(),
                originatingEvent = event
            )
        }
        // Only the action is reported for the collections-list event.
        event is CollectionsAnalytics.WatchlistCollections -> {

            LoggableEvent(
                name = (event as CollectionsAnalytics.WatchlistCollections)?.key ?: "watchlist_collections",
                parameters = listOfNotNull<Pair<String, Any?>>(
                    "action" to (event as CollectionsAnalytics.WatchlistCollections)?.action
                    ).toMap(),
                originatingEvent = event
            )
        }
    else -> {
        // Any event not matched above ends here, so a new CollectionsAnalytics type needs its own
        // branch or logging it throws.
        throw IllegalArgumentException("Unrecognized event: $event")
    }
  }

  }
}
