/*
 * Defines the closed set of TopSort instrumentation events, each a data class with nullable
 * listing, payload, message and status fields, all passing "TopSort" to InstrumentationEvent.
 * Because the class is sealed, every subtype lives here, and each one needs a matching branch in
 * TopSortInstrumentationEvent_GeneratedAnalyticsEvent or converting it throws.
 */
package nz.co.fenrevel.topsort.analytics.instrumentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

@Instrumented
sealed class TopSortInstrumentationEvent : InstrumentationEvent("TopSort") {
    data class TopsortClick(
        val listingId: String?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()

    data class TopsortClickError(
        val listingId: String?,
        val message: String?,
        val statusCode: Int?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()

    data class TopsortImpression(
        val listingId: String?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()

    data class TopsortImpressionError(
        val listingId: String?,
        val payload: String?,
        val message: String?,
        val statusCode: Int?,
    ) : TopSortInstrumentationEvent()

    data class TopsortPurchase(
        val listingId: String?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()

    data class TopsortPurchaseError(
        val listingId: String?,
        val message: String?,
        val statusCode: Int?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()

    /**
     * The only event without a listing ID; it carries just a message and a payload.
     */
    data class TmPurchaseIdUnavailable(
        val message: String?,
        val payload: String?,
    ) : TopSortInstrumentationEvent()
}
