/*
 * Lays out a listing screen where a tall header scrolls away as the first item of a lazy list, and
 * a fixed top bar above it switches to its collapsed look once that header has scrolled under it.
 * The shared LazyListState drives two derived values: whether the bar is collapsed, and how far
 * down the floating watchlist button sits. Everything sits in one Box with pull-to-refresh, and
 * later children draw over the list: the refresh indicator, the watchlist button and the optional
 * email-seller button.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.ui.WatchlistFloatingActionButton
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Height of the bar once collapsed; any extra height of the expanded header is the scroll distance
 * needed before collapsing.
 */
private val COLLAPSED_TOP_BAR_HEIGHT = 56.dp

@Composable
fun ListingCollapsingToolBar(
    lazyListState: LazyListState,
    title: String?,
    brandingHeight: Dp = 0.dp,
    isAddedToWatchlist: Boolean,
    isShareEnabled: Boolean,
    isWatchlistAppBarEnabled: Boolean,
    updatingStatus: Boolean,
    showStickySeller: Boolean,
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    onShare: () -> Unit,
    onSellerEmailClicked: () -> Unit,
    onWatchlistButtonClick: (WatchlistOrigin) -> Unit,
    expandContent: @Composable BoxScope.() -> Unit,
    content: LazyListScope.() -> Unit
) {
    val expandedHeight = getExpandedHeight()
    val density = LocalDensity.current
    // Scroll distance in pixels before the bar collapses; for example, a 256dp header against this
    // 56dp bar gives 200dp worth of pixels.
    val overlapHeightPx = with(density) { expandedHeight.toPx() - COLLAPSED_TOP_BAR_HEIGHT.toPx() }
    val brandingHeightPx = with(density) { brandingHeight.toPx() }

    // Collapsed once any later item is first visible, or the header's offset passes the overlap;
    // with a 200px overlap, an offset of 150px still counts as expanded.
    val isCollapsed = remember { derivedStateOf {
        // Show the top bar as soon as the user scrolls after topbar is completely scrolled off
        lazyListState.firstVisibleItemScrollOffset > overlapHeightPx || lazyListState.firstVisibleItemIndex > 0
    } }

    // While expanded, the button follows the header's bottom edge plus the branding height, e.g.
    // offset -50, size 600 and branding 40 give 590; while collapsed it gets 0.
    val watchlistFabSectionOffset = remember(brandingHeightPx) { derivedStateOf {
        if (isCollapsed.value) 0
        else lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let { it.offset + it.size + brandingHeightPx.toInt() } ?: 0
    } }

    // Copies the caller's updatingStatus into state on every recomposition, so the indicator and
    // the pull state follow it.
    val refreshingState = remember { mutableStateOf(false) }
    refreshingState.value = updatingStatus
    val refreshing = refreshingState.value

    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // zIndex 2 keeps this bar above the list, which comes later in the Box and would otherwise
        // draw over it.
        CollapsedTopBar(
            modifier = Modifier.zIndex(2f),
            title = title,
            isShareEnabled = isShareEnabled,
            isWatchlistAppBarEnabled = isWatchlistAppBarEnabled,
            isAddedToWatchlist = isAddedToWatchlist,
            onNavigateUp = onNavigateUp,
            onShare = onShare,
            onWatchlistButtonClick = onWatchlistButtonClick,
            isCollapsed = isCollapsed.value
        )

        LazyColumn(
            state = lazyListState
        ) {
            // The header must be item 0, because isCollapsed measures its scroll offset.
            item {
                ExpandedTopBar(expandedHeight, expandContent)
            }

            content()
        }

        PullRefreshIndicator(
            refreshing = refreshingState.value,
            state = pullRefreshState,
            backgroundColor = TangramTheme.colors.TGSurface,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // A full-size box lets the button place itself anywhere on screen using the derived
        // offset.
        Box(modifier = Modifier.fillMaxSize()) {
            WatchlistFloatingActionButton(
                watchlistFabSectionOffset = watchlistFabSectionOffset,
                isWatchlisted = isAddedToWatchlist,
                onWatchlistButtonClick = {
                    onWatchlistButtonClick(
                        WatchlistOrigin.ListingDetailsFab
                    )
                }
            )
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(horizontal = 16.dp)
        ) {
            // The button is composed only while showStickySeller is true; the box pins it to the
            // bottom with 16dp side padding.
            if (showStickySeller) {
                TGButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.email_seller),
                    onClick = onSellerEmailClicked
                )
            }
        }
    }
}


/**
 * A transparent, fixed-height box that reserves the header's space in the list and aligns its
 * content to the bottom start.
 */
@Composable
private fun ExpandedTopBar(expandedHeight: Dp, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(expandedHeight)
        ,
        contentAlignment = Alignment.BottomStart
    ) { content() }
}
