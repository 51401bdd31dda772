package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.torvinex.bid.BidSection
import nz.co.fenrevel.torvinex.bid.BidSectionState
import nz.co.fenrevel.torvinex.bid.BidStatus
import nz.co.fenrevel.torvinex.bid.ReserveState

/**
 * Design-time preview only; the Compose tooling renders it, and the no-op click lambdas mean taps
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun BidSectionPreview() {
    // Reserve not met with three bids and no auto-bid shows one combination of bid states.
    val state = BidSectionState(
        startPrice = 10.0,
        reserveState = ReserveState.NOT_MET,
        bidStatus = BidStatus.NONE,
        bidCount = 3,
        willAutoBid = false,
        serviceFeeText = "+0.99 service fees",
    )

    BidSection(
        state = state,
        onBidClick = {},
        onBidInfoClick = {}
    )
}
