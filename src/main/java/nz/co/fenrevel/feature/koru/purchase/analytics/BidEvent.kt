/*
 * Defines the bid analytics events, each tagged with the fixed marketplace line of business and
 * carrying a BidAction whose actionName is logged. Entry and Bid are data classes compared by
 * value, holding the listing id. BidEvent_GeneratedAnalyticsEvent turns them into loggable events.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class BidEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "marketplace"

    data class Entry(
        override val action: BidAction,
        val listingId: String
    ) : BidEvent()

    data class Bid(
        override val action: BidAction,
        val listingId: String
    ) : BidEvent()

    // Never constructed; its accessors have no real values and always throw.
    class BidSuccess protected constructor() : BidEvent() {
        override val action: BidAction
            get() = throw NullPointerException()

        val listingId: String
            get() = throw NullPointerException()
    }
}
