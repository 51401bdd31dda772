package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.torvinex.bid.ReserveState
import nz.co.fenrevel.torvinex.closed.ClosedListingSection
import nz.co.fenrevel.torvinex.closed.ClosedListingSectionState

/**
 * Reserve met with five bids and no auto-bid previews one closed-listing state.
 */
@Preview(showBackground = true)
@Composable
fun ClosedListingSectionPreview() {
    // The start price is already formatted text here, unlike the numeric start price in the bid
    // preview.
    ClosedListingSection(
        state = ClosedListingSectionState(
            formattedStartPrice = "$5.99",
            willAutoBid = false,
            reserveState = ReserveState.MET,
            bidCount = 5
        ),
        onClick = {}
    )
}
