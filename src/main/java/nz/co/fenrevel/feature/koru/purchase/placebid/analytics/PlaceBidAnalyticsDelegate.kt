/*
 * Turns place-bid screen moments into analytics events. Each method makes one track call on the
 * injected Analytics instance with a fixed event type, adding the listing id where one is given.
 * The class holds no state of its own, so its methods can be called in any order.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.analytics.BidAction
import nz.co.fenrevel.feature.koru.purchase.analytics.BidEvent
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseAction
import nz.co.fenrevel.feature.koru.purchase.analytics.MarketplacePurchaseEvent
import nz.co.fenrevel.feature.koru.purchase.analytics.Screen

@Instrumented
class PlaceBidAnalyticsDelegate(private val analytics: Analytics) {

    fun onScreenView() {
        analytics.track(Screen.ScreenView.PlaceBid)
    }

    /**
     * A bid click and a completed bid both send BidEvent.Bid for the same listing id and differ
     * only in the action value, BID or PLACE_BID_COMPLETE.
     */
    fun onBidClicked(listingId: String) {
        analytics.track(BidEvent.Bid(action = BidAction.BID, listingId = listingId))
    }

    fun onBidSuccess(listingId: String) {
        analytics.track(BidEvent.Bid(action = BidAction.PLACE_BID_COMPLETE, listingId = listingId))
    }

    fun onServiceFeeClicked(listingId: String) {
        analytics.track(
            MarketplacePurchaseEvent.ServiceFeeView(
                action = MarketplacePurchaseAction.VIEW,
                listingId = listingId
            )
        )
    }
}
