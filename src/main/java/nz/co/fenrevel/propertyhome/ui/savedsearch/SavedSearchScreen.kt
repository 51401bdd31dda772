/*
 * Shows the user's saved searches as a one-column list on compact widths, or as a grid on medium
 * and expanded widths, and tells the caller which item indices are on screen. The caller passes in
 * both the list and grid scroll states, and the current layout decides which one is read. Two
 * coroutine effects watch that state through snapshotFlow. One reports the first laid-out range a
 * single time, and the other reports the visible range each time scrolling stops. Each card gets
 * its new-listings count by looking up its favoriteId in an optional list of counts.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.landing.findActivity
import nz.co.fenrevel.savedsearch.ui.R as SavedSearchR
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchView
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.savedsearch.ui.utils.getCountByFavoriteId
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun SavedSearchScreen(
    savedSearches: List<SavedSearchUIData>,
    savedSearchCallback: SavedSearchCallback,
    onSavedSearchBackPressed: () -> Unit,
    savedSearchNewListingsCount: List<NewListingsCountUIData>? = null,
    onSavedSearchListingVisibleItemsChange: (Int, Int) -> Unit,
    lazyListState: LazyListState,
    lazyGridState: LazyGridState,
    savedSearchVersion: SavedSearchVersion
){
    val activity = LocalContext.current.findActivity()
    // If no Activity can be found from the context, the width class falls back to COMPACT, so the
    // phone list layout is used.
    val widthWindowSizeClass: WindowSizeClass.WindowType = activity?.let { activity.rememberWindowSizeClass().widthWindowSizeClass } ?: WindowSizeClass.WindowType.COMPACT
    // MEDIUM and EXPANDED widths both count as tablet. This one flag picks the grid layout and
    // also decides whether lazyGridState or lazyListState is read for visible ranges.
    val isTablet =
        widthWindowSizeClass is WindowSizeClass.WindowType.EXPANDED || widthWindowSizeClass is WindowSizeClass.WindowType.MEDIUM
    // Orientation only affects the grid, where it sets the column count: 2 in portrait and 3 in
    // landscape.
    val isInPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // These are plain locals captured by both effect lambdas. The initial-load effect writes them,
    // and the scroll effect reads visibleItemCount only as a fallback last index.
    var isInitialLoad = true
    var visibleItemCount = 0

    // Report the visible range whenever scrolling stops
    LaunchedEffect(lazyListState, lazyGridState, savedSearches.map { it.savedSearchType }) {
        // This flow emits whenever the active state's isScrollInProgress changes. The effect
        // restarts when either state object changes or the list of savedSearchType values changes.
        snapshotFlow {
            if (isTablet) lazyGridState.isScrollInProgress else lazyListState.isScrollInProgress
        }.collect { isScrolling ->
            if (!isScrolling) {
                // When scrolling stops, the first and last visible item indices are read from the
                // active state's layout info. For example, if rows 3 to 7 are on screen, the
                // callback receives (3, 7).
                val (firstVisibleIndex, lastVisibleIndex) = when (isTablet) {
                    true -> Pair(
                        lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull()?.index,
                        lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    )
                    false -> Pair(
                        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index,
                        lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    )
                }
                // An empty layout gives a null first index, and nothing is reported. A missing
                // last index falls back to visibleItemCount - 1.
                if (firstVisibleIndex != null) {
                    onSavedSearchListingVisibleItemsChange(firstVisibleIndex, lastVisibleIndex ?: (visibleItemCount - 1))
                }
            }
        }
    }

    // Report the initially visible range once the first items are laid out
    LaunchedEffect(isInitialLoad) {
        // This flow emits the number of laid-out visible items, and distinctUntilChanged drops
        // repeated sizes. The effect is keyed on isInitialLoad, which is true when it launches.
        snapshotFlow {
            (if (isTablet) lazyGridState.layoutInfo.visibleItemsInfo else lazyListState.layoutInfo.visibleItemsInfo).size
        }.distinctUntilChanged().collect { count ->
            if (count > 0 && isInitialLoad) {
                // The first non-zero count is stored. For example, a count of 4 reports the range
                // (0, 3). Clearing isInitialLoad makes later size changes in this collector do
                // nothing.
                visibleItemCount = count
                isInitialLoad = false
                onSavedSearchListingVisibleItemsChange(0, visibleItemCount - 1)
            }
        }
    }

    // The content sits in a full-size column placed below the status bar. Each scrolling container
    // adds its own navigation-bar padding at the bottom.
    TGSurface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // The back arrow calls onSavedSearchBackPressed. Color.Unspecified draws the vector in
            // its own colors instead of tinting it.
            TGTopAppBar(
                title = stringResource(id = SavedSearchR.string.saved_search_title),
                navigationIcon = {
                    IconButton(
                        onClick = onSavedSearchBackPressed,
                        content = {
                             Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_arrow),
                                contentDescription = stringResource(id = R.string.preferences_common_back),
                                tint = Color.Unspecified
                            )
                        }
                    )
                }
            )
            when {
                isTablet -> {
                    // The grid uses lazyGridState so the visible-range effects can read its
                    // layout. Every card is given isLoggedIn = true, along with the current width
                    // class.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (isInPortrait) 2 else 3),
                        modifier = Modifier
                            .background(TangramTheme.colors.TGSurface)
                            .navigationBarsPadding(),
                        state = lazyGridState,
                        content = {
                            itemsIndexed(savedSearches) { index, savedSearch ->
                                SavedSearchView(
                                    version = savedSearchVersion,
                                    index = index,
                                    placeholderRes = R.drawable.placeholder_property,
                                    data = savedSearch,
                                    isLoggedIn = true,
                                    windowSize = widthWindowSizeClass,
                                    savedSearchCallback = savedSearchCallback,
                                    count = savedSearchNewListingsCount.getCountByFavoriteId(savedSearch.favoriteId),
                                )
                            }
                         },
                    )
                }
                else -> {
                    // The phone layout draws the same cards as the grid, backed by lazyListState,
                    // with thin dividers between rows.
                    LazyColumn(
                        modifier = Modifier.background(TangramTheme.colors.TGSurface).navigationBarsPadding(),
                        state = lazyListState,
                        content = {
                            itemsIndexed(savedSearches) { index, savedSearch ->
                                SavedSearchView(
                                    placeholderRes = R.drawable.placeholder_property,
                                    version = savedSearchVersion,
                                    index = index,
                                    isLoggedIn = true,
                                    windowSize = widthWindowSizeClass,
                                    data = savedSearch,
                                    savedSearchCallback = savedSearchCallback,
                                    count = savedSearchNewListingsCount.getCountByFavoriteId(savedSearch.favoriteId)
                                )

                                // Do not display this Divider on the last list item
                                if (index != savedSearches.lastIndex) {
                                    // The divider is 0.5 dp thick and inset 16 dp on each side. It
                                    // is skipped after the item at savedSearches.lastIndex, so the
                                    // list does not end with a trailing line.
                                    Divider(
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        color = bluffoyster20,
                                        thickness = 0.5.dp
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
