/*
 * Renders the saved-searches screen from a SavedSearchesViewModel. Four fields of its state decide
 * what the user sees: a login prompt, a loading spinner, an error with a retry button, an empty
 * message, or the list of saved searches. The width window class picks either a three-column grid
 * for medium and expanded widths or a single-column list, and each layout has its own remembered
 * scroll state. A LaunchedEffect watches whichever scroll state is active and, each time scrolling
 * stops, passes the first and last visible item indices to the caller. Pulling down asks the view
 * model to refresh, and every item view gets the supplied SavedSearchCallback.
 */
package nz.co.fenrevel.jobs.home.compose.savedsearch

import android.content.res.Configuration.ORIENTATION_PORTRAIT

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.home.compose.LoginPromptCard
import nz.co.fenrevel.jobs.home.compose.landing.findActivity
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesState
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesViewModel
import nz.co.fenrevel.savedsearch.ui.R
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchView
import nz.co.fenrevel.savedsearch.ui.utils.getCountByFavoriteId
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.jobs.home.R as JobsHomeR

/**
 * Holds no data of its own beyond the remembered scroll states: content comes from viewModel, and
 * back navigation and login are handed back through the lambdas.
 */
@Composable
fun SavedSearchesScreen(
    viewModel: SavedSearchesViewModel,
    savedSearchActions: SavedSearchCallback,
    onBackPress: () -> Unit,
    onSavedSearchListingVisibleItemsChange: (firstVisibleIndex: Int, lastVisibleIndex: Int) -> Unit,
    onLoginCTA: () -> Unit,
) {
    val localContext = LocalContext.current
    // If no activity can be found from the context, the width class falls back to COMPACT, so the
    // phone list layout is used.
    val windowClass =
        localContext.findActivity()?.rememberWindowSizeClass()?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT
    // Only MEDIUM and EXPANDED widths count as tablet. This one flag chooses both the layout and
    // which scroll state the visibility effect reads.
    val isTablet = windowClass == WindowSizeClass.WindowType.EXPANDED || windowClass == WindowSizeClass.WindowType.MEDIUM
    val isPortrait = LocalConfiguration.current.orientation == ORIENTATION_PORTRAIT

    // Remembered so scroll position survives recomposition; only one of this and the grid state
    // below is attached to a layout at a time.
    val listState = remember { LazyListState() }
    val listGridState = remember { LazyGridState() }

    // Each delegate exposes one field of SavedSearchesState, chosen by property reference, as
    // Compose state, so a change to that field recomposes this screen.
    val savedSearches by viewModel.collectAsStateWithLifecycle(SavedSearchesState::savedSearches)
    val newListingsCounts by viewModel.collectAsStateWithLifecycle(SavedSearchesState::savedSearchNewListingsCounts)
    val isLoggedIn by viewModel.collectAsStateWithLifecycle(SavedSearchesState::isLoggedIn)
    val isRefreshing by viewModel.collectAsStateWithLifecycle(SavedSearchesState::isRefreshing)

    // The indicator shows while isRefreshing is true; a pull calls viewModel.onRefresh(), and the
    // spinner follows the view model's flag rather than ending by itself.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.onRefresh() },
    )

    // Report the visible item range once scrolling has stopped
    LaunchedEffect(listState, listGridState) {
        // snapshotFlow emits the current value when collection starts and then only when the value
        // read changes, so this fires once at the start and again on every start and stop of a
        // scroll.
        snapshotFlow {
            if (isTablet)
                listGridState.isScrollInProgress
            else
                listState.isScrollInProgress
        }.collect {
            // Only the stop edge is acted on. For example, a fling that settles with items 4 to 9
            // on screen reports (4, 9).
            if (!it) {
                val (firstVisibleIndex, lastVisibleIndex) = if (isTablet)
                    // visibleItemsInfo includes items that are only partly on screen, so the
                    // reported range covers those as well.
                    listGridState.layoutInfo.let { layoutInfo ->
                        layoutInfo.visibleItemsInfo.firstOrNull()?.index to layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    }
                else
                    listState.layoutInfo.let { layoutInfo ->
                        layoutInfo.visibleItemsInfo.firstOrNull()?.index to layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    }

                // Before the first layout, or when nothing is shown, visibleItemsInfo is empty and
                // both indices are null, so no report is made.
                if (firstVisibleIndex != null && lastVisibleIndex != null) {
                    onSavedSearchListingVisibleItemsChange(firstVisibleIndex, lastVisibleIndex)
                }
            }
        }
    }

    // The screen brings its own theme, as it is pushed on a tab outside the jobs home's.
    TangramTheme {
    TGSurface {
        // Pads by the system-bar insets, handing applyInsetsPadding the layout direction and a
        // bottom of 0.dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
                        LocalLayoutDirection.current,
                        bottom = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGTopAppBar(
                title = stringResource(R.string.saved_search_title),
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(
                            painterResource(R.drawable.ic_arrow_back_24),
                            contentDescription = stringResource(R.string.content_desc_back_nav)
                        )
                    }
                },
                elevation = 0.dp,
                contentColor = TangramTheme.colors.TGtextPrimary
            )
            // Logged-out users see only the login prompt, whatever state the saved-search list is
            // in.
            if (!isLoggedIn) {
                LoginPromptCard(onLoginCTA)
            } else {
                when (savedSearches) {
                    is Async.Success -> {
                        // A Success that carries null is treated as an empty list and so shows the
                        // empty state.
                        val safeSavedSearches: List<SavedSearchUIData> = savedSearches.invoke()
                            ?: emptyList()

                        if (safeSavedSearches.isNotEmpty()) {
                            // Pull-to-refresh is attached only here, so the empty, loading and
                            // error states cannot be pulled to refresh.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .pullRefresh(pullRefreshState),
                                contentAlignment = Alignment.TopStart
                            ) {
                                if (isTablet) {
                                    // Three fixed columns, with each saved search as one cell, so
                                    // a grid index equals the item's position in
                                    // safeSavedSearches.
                                    LazyVerticalGrid(
                                        columns = GridCells.Fixed(3),
                                        modifier = Modifier
                                            .background(TangramTheme.colors.TGSurface),
                                        state = listGridState
                                    ) {
                                        // Items are added without keys, so Compose identifies each
                                        // one by its position in the list.
                                        safeSavedSearches.forEach {
                                            item {
                                                // The new-listings count is looked up in
                                                // newListingsCounts by this item's favoriteId.
                                                SavedSearchView(
                                                    version = SavedSearchVersion.V1,
                                                    index = 0,
                                                    data = it,
                                                    isLoggedIn = isLoggedIn,
                                                    windowSize = windowClass,
                                                    savedSearchCallback = savedSearchActions,
                                                    count = newListingsCounts.getCountByFavoriteId(it.favoriteId),
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    LazyColumn(
                                        modifier = Modifier
                                            .background(TangramTheme.colors.TGSurface),
                                        state = listState
                                    ) {
                                        // Each saved search adds one item here, the view and its
                                        // Spacer, so indices reported by the scroll effect match
                                        // the grid's and a position in safeSavedSearches.
                                        safeSavedSearches.forEach {
                                            item {
                                                Column {
                                                    SavedSearchView(
                                                        version = SavedSearchVersion.V1,
                                                        index = 0,
                                                        data = it,
                                                        isLoggedIn = isLoggedIn,
                                                        windowSize = windowClass,
                                                        savedSearchCallback = savedSearchActions,
                                                        count = newListingsCounts.getCountByFavoriteId(it.favoriteId),
                                                    )
                                                    // A Spacer with full width and no height set takes
                                                    // up no vertical space.
                                                    Spacer(modifier = Modifier.fillMaxWidth())
                                                }
                                            }
                                        }
                                    }
                                }

                                // Placed after the list in the same Box so it is drawn above the
                                // content, centred at the top.
                                PullRefreshIndicator(
                                    refreshing = isRefreshing,
                                    state = pullRefreshState,
                                    modifier = Modifier.align(Alignment.TopCenter),
                                    backgroundColor = TangramTheme.colors.TGSurface,
                                )
                            }
                        } else {
                            // Reached when a load succeeds with no saved searches, including the
                            // null case above.
                            SavedSearchesEmptyState()
                        }
                    }
                    is Async.Loading -> {
                        SavedSearchesLoadingState()
                    }
                    is Async.Error -> {
                        // The retry button asks the view model to load the saved searches again,
                        // starting from offset 0.
                        SavedSearchesErrorState {
                            viewModel.loadSavedSearchesFlow(
                                offset = 0,
                            )
                        }
                    }
                    is Async.Uninitialized -> Unit
                }
            }
        }
    }
    }
}

/**
 * Shown for a successful but empty load. It fills the space below the app bar and centres an icon,
 * a title and a caption.
 */
@Composable
private fun SavedSearchesEmptyState() {
    Box(
        Modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGSurface)
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            TGIcon(
                painter = painterResource(id = R.drawable.ic_heart_outline),
                contentDescription = stringResource(JobsHomeR.string.content_desc_no_saved_searches),
                modifier = Modifier.size(38.dp, 34.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))

            TGBodyCompactBold(
                text = stringResource(R.string.no_saved_search_title),
                color = TangramTheme.colors.TGtextPrimary
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Centred text, so a caption that wraps stays aligned under the title.
            TGCaption(
                text = stringResource(id = JobsHomeR.string.no_saved_search_jobs),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * retryAction runs when the primary button is tapped; here the caller passes a reload from offset
 * 0.
 */
@Composable
private fun SavedSearchesErrorState(retryAction: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGSurface)
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Centred, so a message that wraps stays balanced above the full-width button.
            TGBody(
                text = stringResource(JobsHomeR.string.error_header),
                color = TangramTheme.colors.TGtextPrimary,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            TGButtonPrimary(
                text = stringResource(JobsHomeR.string.retry),
                modifier = Modifier.fillMaxWidth(),
                onClick = retryAction
            )
        }
    }
}

/**
 * Full-size spinner on the surface colour, shown while savedSearches is Loading.
 */
@Composable
private fun SavedSearchesLoadingState() {
    Box(
        Modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGSurface),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}
