/*
 * Renders the bid list inside a pull-to-refresh container. Pulling calls onRefresh, and the
 * spinner shows while state.refreshing is true, so it stops only when a State with refreshing
 * false arrives. The indicator is declared after the list in the Box, so it is drawn over the
 * list, centred at the top.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun BidHistoryScreen(
    modifier: Modifier = Modifier,
    state: BidHistoryViewModel.State,
    onRefresh: () -> Unit,
    onBidClick: (BidHistoryViewModel.State.Bid) -> Unit,
) {
    // The same remembered state feeds both the gesture modifier and the indicator.
    val pullRefreshState = rememberPullRefreshState(refreshing = state.refreshing, onRefresh = onRefresh)
    Box(
        modifier = modifier.pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        BidHistory(modifier = Modifier.fillMaxSize(), state, onBidClick)
        PullRefreshIndicator(
            refreshing = state.refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface,
        )
    }
}
