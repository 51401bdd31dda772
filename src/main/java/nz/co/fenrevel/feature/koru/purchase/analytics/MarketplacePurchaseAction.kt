package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * Actions logged on the marketplace purchase screen.
 */
enum class MarketplacePurchaseAction: GA4Action {
    /**
     * When Buy Now is selected and the purchase screen is displayed
     */
    VIEW {
        override val actionName: String = "view"
    },

    /**
     * When a user selects a payment method
     */
    SELECT_PAYMENT_TYPE {
        // Sent as the "action" value when a payment method is chosen.
        override val actionName: String = "select_payment_type"
    }
}
