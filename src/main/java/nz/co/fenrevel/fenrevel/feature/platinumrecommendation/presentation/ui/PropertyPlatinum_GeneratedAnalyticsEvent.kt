/*
 * Turns the property platinum carousel's tap event into a LoggableEvent. It is named by the
 * event's key, or "property_platinum_listing_tapped" when the key is null, and carries the listing
 * and the carousel position as parameters.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class PropertyPlatinum_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Any event other than ListingTapped throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is PropertyPlatinum.ListingTapped -> LoggableEvent(
            name = event.key ?: "property_platinum_listing_tapped",
            parameters = mapOf(
                "listing" to event.listing,
                "carousel_position" to event.carouselPosition,
            ),
            originatingEvent = event,
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
