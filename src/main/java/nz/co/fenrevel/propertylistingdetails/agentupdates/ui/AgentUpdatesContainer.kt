/*
 * Renders a listing's agent-update area in one of three states: a watchlist prompt on its own when
 * the listing is not watchlisted, has no updates and the prompt is enabled; a titled, horizontally
 * snapping row of update balloons when updates exist; or nothing at all. One LazyListState drives
 * both the row and its snap fling behavior, so each fling settles on a balloon. The outer Box
 * animates its size when the content switches between these states.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.AgentBalloonView
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.WatchlistConnectUISize
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.WatchlistConnect
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AgentUpdatesContainer(
    modifier: Modifier = Modifier,
    list: List<AgentUpdateUIData> = emptyList(),
    isWatchlisted: Boolean,
    elevation: Dp = 4.dp,
    showWatchlistConnect: Boolean,
    onTapAddToWatchlist:() -> Unit
) {


    val state = rememberLazyListState()
    // The provider is keyed on the list state, so it is rebuilt only when that state object
    // changes. The fling behavior reads it to find the item edges it snaps to.
    val layoutInfo = remember(state) { SnapLayoutInfoProvider(lazyListState = state) }
    val behavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = layoutInfo)

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Landscape screens, and screens wider than 600dp, get a fixed 320dp balloon. Otherwise a
    // balloon takes 80% of the width. On a 360dp screen that gives 288dp, so with 16dp padding and
    // 16dp spacing, 40dp of the next balloon shows.
    val bubbleWidth =
            if (isLandscape || screenWidth > 600) {
                320.dp
            } else {
                (screenWidth * 0.8).dp
            }


    // The same compact size is passed to every balloon and to the prompt shown under them.
    val size = WatchlistConnectUISize.COMPACT
    Box(modifier = modifier.animateContentSize()
        , contentAlignment = Alignment.TopStart
    ) {
        // This prompt gets no size argument, so it uses WatchlistConnect's default. An empty list
        // that is watchlisted, or has the prompt disabled, falls to the else branch and draws
        // nothing, because that branch also needs updates.
        if(!isWatchlisted && list.isEmpty() && showWatchlistConnect) {
            WatchlistConnect(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(top = 16.dp), onTapAddToWatchlist =onTapAddToWatchlist )
        } else {
            if (list.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TGHeader3(
                            text = stringResource(R.string.agent_updates),
                            color = TangramTheme.colors.tGtextPrimarySolid
                        )
                    }

                    LazyRow(
                        state = state,
                        contentPadding = PaddingValues(
                            horizontal = 16.dp,
                            vertical = 0.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        flingBehavior = behavior
                    ) {
                        // Items are addressed by index without keys, so the row tracks balloons by
                        // position in the list.
                        items(list.size) { index ->
                            val item = list[index]

                            AgentBalloonView(
                                modifier = Modifier
                                    .width(bubbleWidth),
                                message = item.message,
                                agentUrl = item.agentImageUrl,
                                time = item.timeAgo,
                                elevation = elevation,
                                size = size,
                            )

                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // Unlike the empty-list branch, this prompt ignores showWatchlistConnect and
                    // depends only on watch status and count. For example, two updates on an
                    // unwatched listing show it, while three updates hide it.
                    if (!isWatchlisted && list.size < 3) {
                        WatchlistConnect(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 0.dp)
                                .padding(top = 16.dp), onTapAddToWatchlist =  onTapAddToWatchlist,
                            size = size

                        )
                    }
                }
            }

        }
    }

}
