/*
 * Shows the saved searches from the view model's state under a top bar with a back button. Medium
 * and expanded widths get a three-column grid, and other widths get a single-column list. Two
 * effects report the first and last visible lazy-item indices to the caller. One reports once when
 * items are first laid out, and the other reports each time scrolling stops. Each item is drawn by
 * SavedSearchView, which gets the view model's savedSearchCallback.
 */
package nz.co.fenrevel.motorshome.ui.savedsearch

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.MotorsHomeState
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchView
import nz.norbenex.compose.TGTransparentTopAppBar
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme

/**
 * The indices passed to onSavedSearchListingVisibleItemsChange are lazy-item indices, not
 * saved-search positions. In the list a spacer follows every search, so search k sits at index 2k.
 */
@Composable
fun SavedSearchesScreen(
    viewModel: MotorsHomeViewModel,
    onBackPress: () -> Unit,
    onSavedSearchListingVisibleItemsChange: (firstVisibleItemIndex: Int, lastVisibleItemIndex: Int) -> Unit,
) {
    // The cast requires this composable to be hosted with an Activity as its context, or it throws
    // ClassCastException. Only the width class is read here.
    val windowSizeType = (LocalContext.current as Activity).rememberWindowSizeClass().widthWindowSizeClass
    // This flag picks the layout and also tells both effects which scroll state to read.
    val isTablet = windowSizeType == WindowSizeClass.WindowType.EXPANDED ||
        windowSizeType == WindowSizeClass.WindowType.MEDIUM
    val isInPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Both states are remembered, but only the one matching isTablet is attached to a lazy layout.
    val listState = remember { LazyListState() }
    val listGridState = remember { LazyGridState() }
    // These are plain locals, not remembered state. The effect lambdas capture and update them.
    var isInitialLoad = true
    var visibleItemCount = 0
    // Holds the savedSearchState part of MotorsHomeState. Each change restarts the first effect.
    val savedSearchesState by viewModel.collectAsStateWithLifecycle(MotorsHomeState::savedSearchState)

    // Keying on savedSearchesState cancels and restarts this collector when new data arrives.
    // snapshotFlow emits the current flag on start and then only on changes, so a restart while
    // idle reports the range at once.
    LaunchedEffect(listState, listGridState, savedSearchesState) {
        snapshotFlow {
            if (isTablet) listGridState.isScrollInProgress else listState.isScrollInProgress
        }.collect { isScrolling ->
            if (!isScrolling) {
                // Example: if the list settles with items 3 to 8 on screen, this gives [3..8] and
                // the caller receives (3, 8).
                val visibleItemIndices = if (isTablet) {
                    listGridState.layoutInfo.visibleItemsInfo.let { visibleItems ->
                        visibleItems.map { it.index }
                    }
                } else {
                    listState.layoutInfo.visibleItemsInfo.let { visibleItems ->
                        visibleItems.map { it.index }
                    }
                }
                // When nothing is visible, for example an empty or null list, no report is made.
                visibleItemIndices.firstOrNull()?.let { firstVisibleItem ->
                    onSavedSearchListingVisibleItemsChange(
                        firstVisibleItem,
                        visibleItemIndices.lastOrNull() ?: visibleItemCount - 1,
                    )
                }
            }
        }
    }

    // Runs while isInitialLoad is true and watches how many items are laid out. The first nonzero
    // count is reported as a range starting at 0. For example, 6 visible items gives (0, 5), and
    // after that the flag blocks further reports from this effect.
    LaunchedEffect(isInitialLoad) {
        snapshotFlow {
            if (isTablet) listGridState.layoutInfo.visibleItemsInfo.size else listState.layoutInfo.visibleItemsInfo.size
        }.distinctUntilChanged()
            .collect { visibleItems ->
                if (visibleItems > 0 && isInitialLoad) {
                    visibleItemCount = visibleItems
                    isInitialLoad = false
                    onSavedSearchListingVisibleItemsChange(0, visibleItemCount - 1) // Set the initial visible items in order to track
                }
            }
    }

    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TGTransparentTopAppBar(
                title = stringResource(id = R.string.saved_search_title),
                showNavigation = true,
                navigationUp = {
                    IconButton(
                        onClick = { onBackPress() },
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow),
                            contentDescription = null,
                            tint = TangramTheme.colors.TGOnSurface,
                        )
                    }
                },
                actions = {},
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = { innerPadding: PaddingValues ->
            // Grid on wider screens, single column list otherwise
            if (isTablet) {
                // The grid always has three columns, however wide the window is.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .background(TangramTheme.colors.TGSurface),
                    state = listGridState,
                    contentPadding = innerPadding,
                    content = {
                        savedSearchesState.savedSearches()?.forEach { savedSearchData ->
                            item {
                                SavedSearchView(
                                    savedSearchData = savedSearchData,
                                    isInPortrait = isInPortrait,
                                    windowSizeClass = windowSizeType,
                                    onSavedSearchCallback = viewModel.savedSearchCallback,
                                )
                            }
                        }
                    },
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .background(TangramTheme.colors.TGSurface),
                    state = listState,
                    contentPadding = innerPadding,
                    content = {
                        savedSearchesState.savedSearches()?.forEach { savedSearchData ->
                            item {
                                SavedSearchView(
                                    savedSearchData = savedSearchData,
                                    isInPortrait = isInPortrait,
                                    windowSizeClass = windowSizeType,
                                    onSavedSearchCallback = viewModel.savedSearchCallback,
                                )
                            }
                            // Spacers go only between list rows, so grid indices match search
                            // positions but list indices are doubled.
                            item {
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                        }
                    },
                )
            }
        },
    )
}
