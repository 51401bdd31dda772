/*
 * Converts a marketplace analytics event into a loggable event whose key and parameter map come
 * from the event's fields. Each event type has its own branch that names its parameters, and the
 * event key itself is included as one of them. Any other event type is rejected with
 * IllegalArgumentException, so each new MarketplaceEvent subclass needs its own branch here.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

internal class MarketplaceEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is MarketplaceEvent.ListingView -> {
                return LoggableEvent(
                    key = event.key ?: "listing_view",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "fee_message" to event.feeMessage,
                        "listing_id" to event.listingId,
                        "is_user_initiated" to event.isUserInitiated,
                        "key" to event.key,
                    ).associate { it },
                    eventSource = event,
                )
            }

            is MarketplaceEvent.ServiceFeeView -> {
                return LoggableEvent(
                    key = event.key ?: "service_fee_view",
                    parameters = listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        event.listingId?.let { "listing_id" to it },
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated,
                        "key" to event.key,
                    ).associate { it },
                    eventSource = event,
                )
            }

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
