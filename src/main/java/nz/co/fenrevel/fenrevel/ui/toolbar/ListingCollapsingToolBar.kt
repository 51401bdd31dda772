/*
 * Shows a listing's collapsing toolbar and list inside a pull-to-refresh container, with a refresh
 * indicator, a watchlist floating button and a bottom-anchored floating strip layered over it.
 * CollapsingToolBar reports through its last argument whether the header is sticky. That flag and
 * the list's first visible item together set the watchlist button's vertical offset. The caller's
 * refreshing flag is copied into local state so that the pull-refresh state and the indicator read
 * the same value. Children of the outer Box draw in order, so each later child sits above the
 * earlier ones.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.ui.WatchlistFloatingActionButton
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingCollapsingToolBar(
    headerHeight: Dp = 0.dp,
    showHeader: Boolean = true,
    collapsedHeight: Dp,
    expandedHeight: Dp,
    showWatchlistButton: Boolean,
    onWatchlistButtonClick: (Boolean) -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    collapsedTopBar: @Composable BoxScope.() -> Unit,
    transparentToolBar: @Composable BoxScope.() -> Unit,
    expandContent: @Composable BoxScope.() -> Unit,
    floatingContent: @Composable BoxScope.() -> Unit,
    lazyListState: LazyListState,
    background: Color?,
    content: LazyListScope.() -> Unit,
) {
    // Written only by the callback passed to CollapsingToolBar, and read by fabOffsetY.
    var isSticky by remember { mutableStateOf(false) }
    val fabOffsetY = remember {
        // Re-evaluates only when isSticky or the list layout changes, and yields the bottom edge
        // of the first visible item. For example, an item at offset -40 with size 300 gives 260.
        // It yields 0 when sticky or when no items are visible.
        derivedStateOf {
            if (isSticky) 0
            else lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let {
                it.offset + it.size
            } ?: 0
        }
    }

    // Synced with the caller's refreshing flag on every recomposition
    var refreshing by remember { mutableStateOf(false) }
    refreshing = isRefreshing
    // onRefresh runs when the user pulls past the refresh threshold, and the indicator keeps
    // showing while refreshing stays true.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)

    Box(modifier = Modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart) {

        CollapsingToolBar(
            headerHeight,
            collapsedHeight,
            showHeader,
            expandedHeight,
            collapsedTopBar,
            transparentToolBar,
            expandContent,
            lazyListState,
            content,
            { isSticky = it },
        )

        // Drawn after the toolbar so it appears above the list, centred at the top on the theme's
        // surface colour.
        PullRefreshIndicator(
            refreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            TangramTheme.colors.TGSurface,
        )

        // A full-size box gives the button the whole area to place itself in, using fabOffsetY.
        Box(modifier = Modifier.fillMaxSize()) {
            WatchlistFloatingActionButton(
                watchlistFabSectionOffset = fabOffsetY,
                isWatchlisted = showWatchlistButton,
                onWatchlistButtonClick = { onWatchlistButtonClick(true) },
            )
        }
        // A full-width strip along the bottom edge; a null background is drawn as transparent.
        Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(background ?: Color.Transparent)){
            floatingContent()
        }
    }
}
