/*
 * Converts TopSort instrumentation events into LoggableEvent records by matching the concrete
 * subtype and building a name plus a map of tracking fields. Each branch uses the event's key when
 * it is non-null, or else a fixed snake_case name. It keeps only the properties that are non-null
 * and stores the event itself as the source. Any AnalyticsEvent that is not one of the seven
 * listed subtypes is rejected with an exception.
 */
package nz.co.fenrevel.topsort.analytics.instrumentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class TopSortInstrumentationEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Example: TopsortClick(listingId = "42", payload = null) with a null key yields name
     * topsort_click and trackingFields {listing_id=42}. The null payload is dropped rather than
     * logged as a null value.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when {
            // Branches are checked from top to bottom, but the subtypes are distinct data classes,
            // so at most one can match and the order does not change the result.
            event is TopSortInstrumentationEvent.TmPurchaseIdUnavailable -> {
                LoggableEvent(
                    name = event.key ?: "tm_purchase_id_unavailable",
                    trackingFields = listOfNotNull(
                        event.message?.let { "message" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            event is TopSortInstrumentationEvent.TopsortClick -> {
                LoggableEvent(
                    name = event.key ?: "topsort_click",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            // The status code goes into the map as its Int value and is not converted to text.
            event is TopSortInstrumentationEvent.TopsortClickError -> {
                LoggableEvent(
                    name = event.key ?: "topsort_click_error",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.message?.let { "message" to it },
                        event.statusCode?.let { "status_code" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            event is TopSortInstrumentationEvent.TopsortImpression -> {
                LoggableEvent(
                    name = event.key ?: "topsort_impression",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            // Field order here follows the constructor, with payload before message, and toMap
            // keeps that insertion order in the resulting map.
            event is TopSortInstrumentationEvent.TopsortImpressionError -> {
                LoggableEvent(
                    name = event.key ?: "topsort_impression_error",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.payload?.let { "payload" to it },
                        event.message?.let { "message" to it },
                        event.statusCode?.let { "status_code" to it },
                    ).toMap(),
                    source = event,
                )
            }

            event is TopSortInstrumentationEvent.TopsortPurchase -> {
                LoggableEvent(
                    name = event.key ?: "topsort_purchase",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            // A new TopSortInstrumentationEvent subtype without its own branch falls through to
            // the final else and throws IllegalArgumentException, as do events from any other
            // source.
            event is TopSortInstrumentationEvent.TopsortPurchaseError -> {
                LoggableEvent(
                    name = event.key ?: "topsort_purchase_error",
                    trackingFields = listOfNotNull(
                        event.listingId?.let { "listing_id" to it },
                        event.message?.let { "message" to it },
                        event.statusCode?.let { "status_code" to it },
                        event.payload?.let { "payload" to it },
                    ).toMap(),
                    source = event,
                )
            }

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
