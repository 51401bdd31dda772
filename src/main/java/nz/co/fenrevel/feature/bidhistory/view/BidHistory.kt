/*
 * Renders a bid history as a lazily composed list: a caption with the number of bids, then one
 * clickable row per bid. BidHistory walks the state's bids and sends taps back through onBidClick.
 * BidRow lays out one bid's amount, bidder with feedback stars, and date on a shared baseline. A
 * null bids list shows nothing, while an empty list still shows the count caption.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.bidhistory.R
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryViewModel.State
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption

@Composable
fun BidHistory(
    modifier: Modifier = Modifier,
    state: State,
    onBidClick: (State.Bid) -> Unit,
) {
    LazyColumn(modifier = modifier,
        contentPadding = PaddingValues(vertical = 16.dp)) {
        state.bids?.let { bids ->
            item {
                // The size is passed twice: once to pick the plural form and once as the number
                // formatted into the text.
                TGCaption(pluralStringResource(R.plurals.bid_history_bids,
                    bids.size,
                    bids.size),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            // Keying by id lets animateItem track rows across updates; Compose rejects duplicate
            // keys, so ids must be unique.
            items(items = bids, key = { it.id }) { bid ->
                BidRow(modifier = Modifier
                    .animateItem()
                    .clickable {
                        // Clickable comes before padding, so the touch area and ripple cover the
                        // full padded width.
                        onBidClick(bid)
                    }
                    .padding(horizontal = 16.dp)
                    .minimumInteractiveComponentSize(),
                    bid = bid)
            }
        }
    }
}

@Composable
private fun BidRow(
    modifier: Modifier = Modifier,
    bid: State.Bid,
) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top) {

        // With an 80dp minimum width and end alignment, shorter amounts line up on their right
        // edge.
        TGBodyBold(text = bid.amount,
            modifier = Modifier
                .alignByBaseline()
                .defaultMinSize(minWidth = 80.dp),
            textAlign = TextAlign.End)

        Row(horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top) {
            TGBody(text = bid.bidder,
                modifier = Modifier.alignByBaseline())

            FeedbackStars(feedbackState = bid.bidderFeedback,
                modifier = Modifier.alignByBaseline(),
                true)
        }

        // The weight fills the remaining width, so end alignment pins the date to the row's right
        // edge.
        TGCaption(text = bid.date,
            modifier = Modifier
                .alignByBaseline()
                .weight(1F),
            textAlign = TextAlign.End)
    }
}
