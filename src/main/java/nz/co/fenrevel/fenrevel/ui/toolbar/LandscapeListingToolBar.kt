/*
 * Lays out a landscape screen with pull-to-refresh. A collapsed top bar is drawn over everything.
 * Below it, an optional expanded pane and a lazy list share the row width, with floating content
 * pinned to the bottom of the list. The caller's refreshing flag drives both the pull state and
 * the indicator. The pull state calls onRefresh once a pull passes its threshold, and the caller
 * owns the list's scroll position through lazyListState.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun LandscapeListingToolBar(
    expanded: Boolean = true,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    collapsedTopBar: @Composable BoxScope.() -> Unit,
    expandContent: @Composable BoxScope.() -> Unit,
    floatingContent: @Composable BoxScope.() -> Unit,
    lazyListState: LazyListState,
    bottomBarColor: Color?,
    content: LazyListScope.() -> Unit
) {
    // This state is overwritten with refreshing on every recomposition, so it always mirrors the
    // parameter and keeps no value of its own.
    val pullRefreshLoading = remember {
        mutableStateOf(false)
    }
    pullRefreshLoading.value = refreshing

    // The pull state gets the current flag each recomposition, so the indicator retracts once the
    // caller sets refreshing back to false.
    val state = rememberPullRefreshState(pullRefreshLoading.value, onRefresh)

    // pullRefresh on the outer Box receives the nested scroll from the LazyColumn inside it, which
    // is how an overscroll at the list's top becomes a pull.
    Box(Modifier.pullRefresh(state = state), contentAlignment = Alignment.TopStart) {
        // show the bar always above the rest of the content
        Box(
            modifier = Modifier
                .zIndex(2f)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomStart) {
            collapsedTopBar()
        }
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // show the expanded content beside the list
                if (expanded) {
                    // Both panes have weight 1f, so when expanded each gets half the row, e.g.
                    // 800dp gives 400dp each; when collapsed the list takes the full width.
                    Box(modifier = Modifier
                        .weight(1f, fill = true)
                        .fillMaxSize()
                        .padding(top = COLLAPSED_TOP_BAR_HEIGHT),
                        contentAlignment = Alignment.Center) {
                        expandContent()
                    }
                }
                // draw the list with the floating content at its bottom
                Box(modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart) {
                    // The top content padding starts the first item below the bar, while scrolled
                    // items pass under the bar because of its zIndex 2.
                    LazyColumn(
                        state = lazyListState,
                        contentPadding = PaddingValues(
                            top = COLLAPSED_TOP_BAR_HEIGHT, // spacing for collapsed top bar
                        ),
                        content = content,
                    )
                    // Declared after the LazyColumn, so it is drawn over the list items; a null
                    // bottomBarColor leaves the background transparent.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(bottomBarColor ?: Color.Transparent)) {
                        floatingContent()
                    }
                }
            }
        }

        // Uses the same mirrored flag as the pull state, so the spinner stays visible for as long
        // as the caller reports a refresh.
        PullRefreshIndicator(pullRefreshLoading.value, state, Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface)
    }
}
