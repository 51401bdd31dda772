/*
 * Shows the saved searches screen and reports which saved search positions are on screen through
 * onSavedSearchListingVisibleItemsChange. The width class picks either a three-column grid or a
 * single-column list, and each layout has its own remembered scroll state. The two reporting
 * effects read whichever state matches the layout in use. Screen data comes from three slices of
 * MotorsHomeViewModel state, collected with lifecycle awareness, and each item's new-listing count
 * is looked up by its favoriteId. Positions are reported once when items first appear, and again
 * each time a scroll comes to rest.
 */
package nz.co.fenrevel.motorshome.savedsearch

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.MotorsHomeState
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.motorshome.ui.findActivity
import nz.co.fenrevel.savedsearch.ui.R as SavedSearchR
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchView
import nz.co.fenrevel.savedsearch.ui.utils.getCountByFavoriteId
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SavedSearchesScreen(
    viewModel: MotorsHomeViewModel,
    onBackPress: () -> Unit,
    onSavedSearchListingVisibleItemsChange: (firstVisibleItem: Int, lastVisibleItem: Int) -> Unit,
) {
    // findActivity can yield null, and windowType then falls back to COMPACT, so the list layout
    // is used.
    val windowSize = LocalContext.current.findActivity()?.rememberWindowSizeClass()
    val windowType = windowSize?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT
    // MEDIUM and EXPANDED widths both count as tablet, so only COMPACT gets the list.
    val isTablet = listOf(
        WindowSizeClass.WindowType.EXPANDED,
        WindowSizeClass.WindowType.MEDIUM
    ).contains(windowType)

    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // Both scroll states are remembered whatever the layout, so the first effect can key on both
    // and read the one isTablet selects.
    val listState = remember { LazyListState() }
    val tabletState = remember { LazyGridState() }

    // These are plain locals rather than remembered state; the initial-load effect writes them and
    // the scroll effect reads visibleItemCount when computing a fallback last index.
    var isInitialLoad = true
    var visibleItemCount = 0

    val savedSearchesState by viewModel.collectAsStateWithLifecycle(MotorsHomeState::savedSearchState)
    val savedSearchNewListingsCounts by viewModel.collectAsStateWithLifecycle(MotorsHomeState::savedSearchNewListingsCounts)
    val isLoggedIn by viewModel.collectAsStateWithLifecycle(MotorsHomeState::isLoggedIn)

    // Keying on savedSearchesState restarts this collector whenever the saved searches change, so
    // reads start from the current layout.
    LaunchedEffect(listState, tabletState, savedSearchesState) {
        // snapshotFlow emits when the active state's scroll-in-progress flag changes, and only a
        // false value, meaning a scroll has settled, leads to a report.
        val scrollingFlow = snapshotFlow { if (isTablet) tabletState.isScrollInProgress else listState.isScrollInProgress }
        scrollingFlow.collect { isScrolling ->
            if (!isScrolling) {
                val (firstVisibleItem, lastVisibleItem) = when {
                    isTablet -> {
                        val first = tabletState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                        val last = tabletState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        first to last
                    }
                    else -> {
                        val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                        val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        first to last
                    }
                }

                // An empty layout has no first visible item, so nothing is reported for it.
                if (firstVisibleItem == null) {
                    return@collect
                }

                // Because each saved search adds exactly one item in both layouts, these layout
                // indices are saved search indices; if a scroll settles with items 2 to 5 visible,
                // the callback receives (2, 5).
                onSavedSearchListingVisibleItemsChange(firstVisibleItem, lastVisibleItem ?: visibleItemCount - 1)
            }
        }
    }

    // On initial load, report the initially visible items without waiting for a scroll
    LaunchedEffect(isInitialLoad) {
        (if (isTablet) {
            // Visible item count is watched instead of scroll, so a report can happen before the
            // user touches the screen; distinctUntilChanged drops repeated counts.
            snapshotFlow { tabletState.layoutInfo.visibleItemsInfo.size }
        } else {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.size }
        })
            .distinctUntilChanged()
            .collect {
                // The first nonzero count triggers the report; with 4 items visible, the callback
                // gets (0, 3), and clearing isInitialLoad makes later count changes in this
                // collector do nothing.
                if (it > 0 && isInitialLoad) {
                    visibleItemCount = it
                    isInitialLoad = false
                    onSavedSearchListingVisibleItemsChange(0, visibleItemCount - 1)
                }
            }
    }

    // The column is padded by the system bar insets, with bottom passed as 0.dp to
    // applyInsetsPadding.
    TGSurface() {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(
                WindowInsets.systemBars.asPaddingValues()
                    .applyInsetsPadding(LocalLayoutDirection.current, bottom = 0.dp)
            )) {
            TGTopAppBar(
                title = stringResource(SavedSearchR.string.saved_search_title),
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        // The back arrow has a null content description, and tapping it calls
                        // onBackPress.
                        Icon(Icons.Default.ArrowBack, null, tint = TangramTheme.colors.TGtextSecondary)
                    }
                },
                elevation = 0.dp,
                titleColor = TangramTheme.colors.TGtextPrimary
            )

            if (isTablet) {
                val modifier = Modifier.background(TangramTheme.colors.TGSurface)

                // Fixed(3) puts three items per row, so with seven searches the rows hold indices
                // 0–2, 3–5 and 6.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = modifier,
                    state = tabletState
                ) {
                    // When savedSearches() returns null, no items are emitted, so the grid stays
                    // empty and neither effect reports anything.
                    savedSearchesState.savedSearches()?.forEachIndexed { index, searchData ->
                        item {
                            SavedSearchView(
                                placeholderRes = R.drawable.placeholder_motors,
                                index = index,
                                data = searchData,
                                isLoggedIn = isLoggedIn,
                                windowSize = windowType,
                                savedSearchCallback = viewModel.savedSearchCallback,
                                count = savedSearchNewListingsCounts.getCountByFavoriteId(searchData.favoriteId)
                            )
                        }
                    }
                }
            } else {
                val modifier = Modifier.background(TangramTheme.colors.TGSurface)

                LazyColumn(
                    modifier = modifier,
                    state = listState
                ) {
                    // Each saved search adds one list item holding its view and a divider, so the
                    // visible indices reported from listState match the saved search indices;
                    // three searches span indices 0 to 2.
                    savedSearchesState.savedSearches()?.forEachIndexed { index, searchData ->
                        item {
                            Column {
                                SavedSearchView(
                                    placeholderRes = R.drawable.placeholder_motors,
                                    index = index,
                                    data = searchData,
                                    isLoggedIn = isLoggedIn,
                                    windowSize = windowType,
                                    savedSearchCallback = viewModel.savedSearchCallback,
                                    count = savedSearchNewListingsCounts.getCountByFavoriteId(searchData.favoriteId)
                                )
                                // Only the list layout draws a divider under each search; grid
                                // cells have none.
                                Divider(thickness = 1.dp)
                            }
                        }
                    }
                }
            }
        }
    }
}
