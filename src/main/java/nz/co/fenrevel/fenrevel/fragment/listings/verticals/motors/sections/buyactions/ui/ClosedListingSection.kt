/*
 * Renders the price block for a closed motors listing as a top-aligned column: a caption naming
 * the kind of price, the price, the reserve state and, when bids exist, a tappable bid count. All
 * values are read from the given Listing, and the only interaction is a tap on the bid count,
 * which is forwarded to the click listener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.torvinex.bid.BidHistory
import nz.co.fenrevel.torvinex.bid.Price
import nz.co.fenrevel.torvinex.bid.Reserve
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGCaption

@Composable
fun ClosedListingSection(
    modifier: Modifier = Modifier,
    listing: Listing,
    clickListener: BuyActionsClickListener,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Buy-now-only takes priority over the bid count; otherwise zero bids gives the
        // starting-bid caption, and three bids give the top-bid caption.
        TGCaption(text = if (listing.isBuyNowOnly) {
            stringResource(id = R.string.buy_now)
        } else {
            if (listing.bidCount == 0) {
                stringResource(id = R.string.starting_bid)
            } else {
                stringResource(id = R.string.top_bid)
            }
        })
        Price(price = listing.priceDisplay)
        Reserve(reserveState = listing.reserveState.toReserveState())

        // With zero bids there is no history row and no click target.
        if (listing.bidCount > 0) {
            // The offset shifts the row 12dp upward when drawn without shrinking its layout space;
            // the test tag lets UI tests find it.
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .offset(y = (-12).dp)
                    .clickable { clickListener.bidHistoryClicked() }
                    .testTag("BidHistory"),
                contentAlignment = Alignment.TopStart
            ) {
                BidHistory(bidCount = listing.bidCount)
            }
        }
    }
}
