/*
 * Converts sell flow events into loggable events with a name and a parameter map, and rejects an
 * event of any other type with IllegalArgumentException.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class KoruSellEvents_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is KoruSellEvents.KoruListItem -> {
                // Uses the event's own key when it is set, otherwise the default name.
                val key = event.key ?: "koru_list_item"
                // listOfNotNull drops the listing_id pair when listingId is null, so events
                // without a listing id omit that parameter.
                val params = listOfNotNull(
                    "action" to event.action.actionName,
                    "process_type" to event.processType,
                    event.listingId?.let { "listing_id" to it }
                ).toMap()
                LoggableEvent(key, params, event)
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
