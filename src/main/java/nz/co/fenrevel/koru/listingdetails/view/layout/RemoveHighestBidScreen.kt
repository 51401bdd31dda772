/*
 * Shows the leading bid on a listing and lets the user remove it, cancel, or open the bidder. The
 * screen takes two independent Async inputs: one for the removal request and one for the bid being
 * shown. Each is resolved separately inside one shared Box, and each shows an error alert or a
 * centred spinner when it fails or loads. The callbacks carry IDs back to the caller. The caller
 * supplies both states and reacts to the callbacks; this code keeps no state of its own beyond the
 * scaffold state.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidState
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The caller's modifier is not applied to the scaffold or the Box. It reaches only the bid details
 * column, so it cannot resize the spinners or alerts.
 */
@Composable
fun RemoveHighestBidScreen(
    modifier: Modifier = Modifier,
    isRemoveHighestSuccess: Async<Boolean>,
    highestBid: Async<RemoveHighestBidState.Bid>,
    onRemoveClick: (String) -> Unit,
    onError: () -> Unit,
    onCancel: () -> Unit,
    onUserClick: (String) -> Unit,
) = TangramTheme {
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Both state composables draw into the same Box. If both inputs are Loading, two
            // identical spinners sit at the same centred spot.
            RemoveHighestResultState(
                isRemoveHighestSuccess = isRemoveHighestSuccess,
                onError = onError,
            )
            // Box draws children in declaration order, so whatever this call shows is drawn above
            // the removal result's output.
            HighestBidState(
                modifier = modifier,
                highestBid = highestBid,
                onError = onError,
                onRemoveClick = onRemoveClick,
                onCancel = onCancel,
                onUserClick = onUserClick,
            )
        }
    }
}

@Composable
private fun BoxScope.RemoveHighestResultState(
    isRemoveHighestSuccess: Async<Boolean>,
    onError: () -> Unit
) {
    // A successful removal and any other Async state draw nothing here, so the caller must react
    // to success itself.
    when (isRemoveHighestSuccess) {
        is Async.Error -> UnrecoverableErrorAlert(onError)
        is Async.Loading -> LoadingIndicator()
        else -> {
            // no-op
        }
    }
}

@Composable
private fun BoxScope.HighestBidState(
    highestBid: Async<RemoveHighestBidState.Bid>,
    onError: () -> Unit,
    modifier: Modifier,
    onRemoveClick: (String) -> Unit,
    onCancel: () -> Unit,
    onUserClick: (String) -> Unit,
) {
    // The details appear only on Success. Any other non-error, non-loading state leaves this layer
    // empty.
    when (highestBid) {
        is Async.Error -> UnrecoverableErrorAlert(onError)
        is Async.Loading -> LoadingIndicator()
        is Async.Success -> {
            // Invoking the Success value yields the bid to render.
            HighestBid(
                modifier = modifier,
                bid = highestBid(),
                onRemoveClick = onRemoveClick,
                onCancel = onCancel,
                onUserClick = onUserClick,
            )
        }
        else -> {
            // no-op
        }
    }
}

@Composable
private fun BoxScope.LoadingIndicator() {
    // The spinner is fixed at 64dp and centred in the Box. The semantics label gives screen
    // readers text for an otherwise silent indicator.
    CircularProgressIndicator(
        modifier = Modifier
            .size(64.dp)
            .fillMaxWidth()
            .align(Alignment.Center)
            .semantics { contentDescription = "Loading..." },
        color = LocalTangramColors.current.TGPrimary
    )
}

@Composable
fun HighestBid(
    modifier: Modifier = Modifier,
    bid: RemoveHighestBidState.Bid,
    onUserClick: (String) -> Unit,
    onRemoveClick: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The caller's modifier is extended with 16dp padding rather than replaced, so its size
    // constraints still govern this column.
    Column(modifier = modifier.padding(16.dp)) {
        Row(modifier = Modifier.padding(vertical = 12.dp)) {
            TGBody(
                text = stringResource(R.string.bidder),
                modifier = Modifier.weight(1F)
            )
            // The name and stars together form one tap target, which reports the bidder's ID
            // rather than the displayed name.
            Row(modifier = Modifier.weight(1F).clickable { onUserClick(bid.bidderId) }) {
                TGBody(
                    text = bid.bidder,
                    modifier = Modifier.alignByBaseline(),
                    color = TangramTheme.colors.TGPrimary
                )
                // The stars are aligned by baseline so they sit level with the bidder name's text.
                FeedbackStars(
                    bid.bidderFeedback,
                    Modifier.alignByBaseline(),
                    true,
                )
            }
        }
        // The amount and date arrive as ready-made strings and are shown without any formatting.
        DataRow(labelRes = R.string.bid_amount, subTitle = bid.amount)
        DataRow(labelRes = R.string.bid_date, subTitle = bid.date)
        TGBody(
            text = stringResource(R.string.remove_leading_bid_note),
            modifier = Modifier.padding(vertical = 12.dp)
        )
        // Weight 1 pushes the button row to the bottom of the column. It starts from a fresh
        // Modifier, so the caller's modifier shapes only the column.
        Spacer(modifier = Modifier.weight(1F))
        // Each button has weight 1, so the two buttons split the width left after the 16dp spacer
        // equally.
        Row {
            TGButtonDefault(
                text = stringResource(R.string.withdraw_listing_cancel),
                onClick = { onCancel() },
                modifier = Modifier.weight(1F)
            )
            Spacer(modifier = Modifier.size(16.dp))
            TGButtonPrimary(
                text = stringResource(R.string.remove),
                onClick = { onRemoveClick(bid.id) },
                modifier = Modifier.weight(1F)
            )
        }
    }
}

@Composable
fun DataRow(@StringRes labelRes: Int, subTitle: String) {
    Row(modifier = Modifier.padding(vertical = 12.dp)) {
        TGBody(
            text = stringResource(id = labelRes),
            modifier = Modifier.weight(1F)
        )
        TGBody(
            text = subTitle,
            modifier = Modifier.weight(1F),
            color = LocalTangramColors.current.TGtextSecondary
        )
    }
}
