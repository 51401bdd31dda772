/*
 * Closed set of flow identifiers, each a singleton with a fixed string id: PlaceBid and
 * ConfirmPurchase, whose ids come from private constants in the companion.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class FlowIdentifier(val id: String) {
    @Instrumented
    object PlaceBid : FlowIdentifier(KEY_PLACE_BID_FLOW_IDENTIFIER)
    @Instrumented
    object ConfirmPurchase : FlowIdentifier(KEY_CONFIRM_PURCHASE_FLOW_IDENTIFIER)

    companion object {
        private const val KEY_PLACE_BID_FLOW_IDENTIFIER = "place_bid_flow_identifier"
        private const val KEY_CONFIRM_PURCHASE_FLOW_IDENTIFIER = "confirm_purchase_flow_identifier"
    }
}
