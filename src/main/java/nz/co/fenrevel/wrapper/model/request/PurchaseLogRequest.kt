package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Logs that a member started to buy a listing.
 */
@Instrumented
data class PurchaseLogRequest(val event: Event) {

    /** The listing, how the member started to buy it and the search that led there. */
    @Instrumented
    data class Event(
        val listingId: String,
        val eventType: EventType,
        val referringQueryId: String? = null
    )

    /** How a purchase started; the API takes the string value. */
    @Instrumented
    enum class EventType(@get:JsonValue val value: String) {
        BUY_NOW_START("BuyNowStart"),
        BID_START("BidStart"),
        OFFER_START("OfferStart")
    }
}
