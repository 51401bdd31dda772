/*
 * Defines the marketplace analytics events. Each is a GA4 event with an action and a fixed event
 * key, and all of them report "marketplace" as their line of business.
 * MarketplaceEvent_GeneratedAnalyticsEvent builds the logged parameters from these fields.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class MarketplaceEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness: String = "marketplace"

    data class ListingView(
        override val action: MarketplaceAction,
        val feeMessage: String,
        val listingId: String,
        val isUserInitiated: Int = 0
    ) : MarketplaceEvent() {
        override val key: String = "marketplace_listing_view"
    }

    data class ServiceFeeView(
        override val action: MarketplaceAction,
        val eventOrigin: String,
        val listingId: String? = null,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : MarketplaceEvent() {
        override val key: String = "marketplace_service_fee"
    }
}
