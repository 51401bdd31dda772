/*
 * Converts each marketplace purchase event into a LoggableEvent whose name is the event's key and
 * whose parameters are a flat map of snake_case names to values. The action is reduced to its
 * actionName string. The original event is also attached to the LoggableEvent. Any other
 * AnalyticsEvent is rejected with IllegalArgumentException, so callers must route only these two
 * event types here.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class MarketplacePurchaseEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * listOfNotNull drops an optional pair when its field is null, so that parameter is left out
     * rather than sent as null. For example, a selection with only categoryLevel1 set to "Books"
     * gives eight entries: action, payment_type, event_origin, category_level1, listing_id, both
     * flags and key. The key is sent both as the event name and as a "key" parameter.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when(event) {
            is MarketplacePurchaseEvent.ServiceFeeView -> LoggableEvent(
                eventName = event.key ?: "service_fee_view",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    "listing_id" to event.listingId,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "key" to event.key
                ).toMap(),
                analyticsEvent = event
            )
            is MarketplacePurchaseEvent.PaymentTypeSelection -> LoggableEvent(
                eventName = event.key ?: "payment_type_selection",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "payment_type" to event.paymentType,
                    "event_origin" to event.eventOrigin,
                    event.categoryLevel1?.let { "category_level1" to it },
                    event.categoryLevel2?.let { "category_level2" to it },
                    event.categoryId?.let { "category_id" to it },
                    "listing_id" to event.listingId,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "key" to event.key
                ).toMap(),
                analyticsEvent = event
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}
