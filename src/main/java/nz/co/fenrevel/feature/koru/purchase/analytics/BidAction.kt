package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

/**
 * Actions logged through the bid flow; each actionName is the value sent with the event.
 */
enum class BidAction : GA4Action {
    /**
     * User is entering into the bid flow to place a bid on a listing.
     */
    PLACE_BID_ENTRY {
        // Sent as the "action" property, so renaming it changes logged data.
        override val actionName: String = "place_bid_entry"
    },

    /**
     * User is actually placing a bid on a listing.
     */
    BID {
        override val actionName: String = "bid"
    },

    /**
     * User has been successful in completing a bid on a listing.
     */
    PLACE_BID_COMPLETE {
        override val actionName: String = "place_bid_complete"
    }
}
