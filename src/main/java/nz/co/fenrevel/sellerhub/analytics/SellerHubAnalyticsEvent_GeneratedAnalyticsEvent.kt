/*
 * Converts seller hub analytics events into LoggableEvent objects made of a key, a string map
 * payload and the original event. Each event subtype has its own default key and field names. Any
 * other AnalyticsEvent throws IllegalArgumentException, so passing a non-seller-hub event to this
 * provider fails.
 */
package nz.co.fenrevel.sellerhub.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class SellerHubAnalyticsEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        val loggableEvent: LoggableEvent
        // Every branch that does not throw assigns loggableEvent, which lets the val be declared
        // without an initializer.
        when (event) {
            is SellerHubAnalyticsEvent.MotorsSellerAction -> {
                loggableEvent = LoggableEvent(
                    key = event.key ?: "motors_seller_action",
                    payload = listOf(
                        "listing_id" to event.listingId,
                        "action" to event.action.actionName,
                    ).toMap(),
                    originalEvent = event,
                )
            }
            is SellerHubAnalyticsEvent.QuestionAndAnswer -> {
                loggableEvent = LoggableEvent(
                    key = event.key ?: "question_and_answer",
                    payload = listOfNotNull(
                        "listing_id" to event.listingId,
                        "action" to event.action.actionName,
                        event.eventOrigin?.let { "event_origin" to it },
                    ).toMap(),
                    originalEvent = event,
                )
            }
            is SellerHubAnalyticsEvent.ScreenView.SellerHub -> {
                loggableEvent = LoggableEvent(
                    key = event.key ?: "screen_view_seller_hub",
                    payload = listOf(
                        "listing_id" to event.listingId,
                    ).toMap(),
                    originalEvent = event,
                )
            }
            is SellerHubAnalyticsEvent.SocialAction -> {
                // is_seller carries the string held by the event, such as "yes", rather than a
                // boolean.
                loggableEvent = LoggableEvent(
                    key = event.key ?: "social_action",
                    payload = listOf(
                        "listing_id" to event.listingId,
                        "is_seller" to event.isSeller,
                    ).toMap(),
                    originalEvent = event,
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
        return loggableEvent
    }
}
