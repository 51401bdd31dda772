/*
 * Holds the display price, buy-now-only flag, reserve status and bid count that
 * ClosedListingSection renders.
 */
package nz.co.fenrevel.torvinex.closed

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.torvinex.bid.ReserveState

@Instrumented
data class ClosedListingSectionState(
    val price: String,
    val buyNowOnly: Boolean,
    val reserveState: ReserveState,
    val bidCount: Int
)
