/*
 * Lays out a closed listing's result in a padded column: a caption naming the kind of price, the
 * price, the reserve status, and, when bids exist, a tappable bid count that calls
 * onBidHistoryClick.
 */
package nz.co.fenrevel.torvinex.closed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.torvinex.bid.BidHistory
import nz.co.fenrevel.torvinex.bid.Price
import nz.co.fenrevel.torvinex.bid.Reserve
import nz.torvinex.R
import nz.norbenex.compose.TGCaption

@Composable
fun ClosedListingSection(
    modifier: Modifier = Modifier,
    state: ClosedListingSectionState,
    onBidHistoryClick: () -> Unit
) {
    Column(modifier = modifier.padding(16.dp)) {
        TGCaption(
            text = when {
                // Buy-now-only wins over the bid count; otherwise zero bids gives the starting-bid
                // caption and any other count, such as 3, the top-bid caption.
                state.buyNowOnly ->
                    stringResource(R.string.closed_section_buy_now)
                state.bidCount == 0 ->
                    stringResource(R.string.closed_section_starting_bid)
                else ->
                    stringResource(R.string.closed_section_top_bid)
            }
        )
        Price(price = state.price)
        Reserve(reserveState = state.reserveState)
        // With no bids there is no bid history link; the test tag lets UI tests find the clickable
        // box.
        if (state.bidCount > 0) {
            Box(
                modifier = Modifier
                    .clickable(onClick = onBidHistoryClick)
                    .testTag("BidHistory"),
                contentAlignment = Alignment.TopStart
            ) {
                BidHistory(bidCount = state.bidCount)
            }
        }
    }
}
