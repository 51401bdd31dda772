/*
 * Converts bid analytics events into LoggableEvent records by matching the event's runtime
 * subtype. Each branch uses the event's key when it is non-null, otherwise a fixed per-type name.
 * It builds a two-entry property map of the action name and listing id and passes the original
 * event along. Any event outside the three bid subtypes throws IllegalArgumentException.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class BidEvent_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is BidEvent.Entry -> {
                // A null key falls back to the literal name, so an Entry without a key is logged
                // as entry.
                val eventName = event.key ?: "entry"
                // toMap on a list of pairs keeps insertion order, so action comes before
                // listing_id.
                val properties = listOf(
                    "action" to event.action.actionName,
                    "listing_id" to event.listingId,
                ).toMap()
                LoggableEvent(eventName, properties, event)
            }
            is BidEvent.Bid -> {
                val eventName = event.key ?: "bid"
                val properties = listOf(
                    "action" to event.action.actionName,
                    "listing_id" to event.listingId,
                ).toMap()
                LoggableEvent(eventName, properties, event)
            }
            is BidEvent.BidSuccess -> {
                val eventName = event.key ?: "bid_success"
                val properties = listOf(
                    "action" to event.action.actionName,
                    "listing_id" to event.listingId,
                ).toMap()
                LoggableEvent(eventName, properties, event)
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
