/*
 * Converts category tree analytics events into LoggableEvent records. Each handled subtype is
 * matched in toLoggableEvent, and its fields are flattened into a name-to-value parameter map,
 * with the original event kept as the source.
 */
package nz.co.fenrevel.feature.categorytree.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class CategoryTreeAnalyticsEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Any other AnalyticsEvent throws IllegalArgumentException, so a new
     * CategoryTreeAnalyticsEvent variant needs its own branch here.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is CategoryTreeAnalyticsEvent.ListingCreation -> {
            // A non-null event.key replaces the default name. listOfNotNull drops the category
            // pair when category is null, leaving six parameters instead of seven.
            LoggableEvent(
                event = event.key ?: "listing_creation",
                params =
                    listOfNotNull(
                        "action" to event.action.actionName,
                        "event_origin" to event.eventOrigin,
                        "screen_name" to event.screenName,
                        "is_user_initiated" to event.isUserInitiated,
                        "is_trade_me_created" to event.isFenreVelCreated,
                        event.category?.let { "category" to it },
                        "business_line" to event.businessLine,
                    ).toMap(),
                source = event,
            )
        }

        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
