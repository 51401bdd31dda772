/*
 * Defines the two marketplace purchase analytics events. Each one carries an action, a listing id
 * and default origin and flag values, and each is tagged with the marketplace business line. The
 * provider that follows in the same package turns these events into loggable names and parameter
 * maps.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Sealed, so every subclass is declared here and the provider's when can match each one by type.
 */
sealed class MarketplacePurchaseEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    data class ServiceFeeView(
        override val action: MarketplacePurchaseAction,
        val eventOrigin: String = "order_summary",
        val listingId: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1
    ) : MarketplacePurchaseEvent() {
        /**
         * This key becomes the logged event name for a service-fee view.
         */
        override val key = "marketplace_service_fee"
    }

    data class PaymentTypeSelection(
        override val action: MarketplacePurchaseAction,
        val paymentType: String,
        val eventOrigin: String = "order_summary",
        val categoryLevel1: String?= null,
        val categoryLevel2: String?= null,
        val categoryId: Int?= null,
        val listingId: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1
    ) : MarketplacePurchaseEvent() {
        /**
         * This key becomes the logged event name for a payment-type selection.
         */
        override val key = "marketplace_listing_interest"
    }

    /**
     * Shared by both subclasses, so every marketplace purchase event reports the same business
     * line.
     */
    override val lineOfBusiness = "marketplace"
}
