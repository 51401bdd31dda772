/*
 * Renders the listing details screen as a Material Scaffold holding a pull-to-refresh box, where
 * the async section list decides what fills the body and a top app bar and refresh indicator are
 * drawn over it. On success, getListingDetailsLayout picks a default or tablet layout from the
 * box's constraints and returns a composable that is then invoked with the sections. Callbacks
 * from that layout update two remembered values, the top bar style and watchlist button
 * visibility, which feed TopAppBar. Errors show an alert whose dismissal goes back, and loading or
 * uninitialized states show a centred spinner.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingState
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Any watchlistState other than NotApplicable enables the watchlist button; section is handed to
 * both layouts as the section to start from.
 */
@Composable
internal fun ListingDetails(
    modifier: Modifier = Modifier,
    title: String,
    sections: Async<List<Section>>,
    watchlistState: ListingState.WatchlistState,
    onBackPressed: () -> Unit,
    onShareListingPressed: () -> Unit,
    onWatchlistPressed: () -> Unit,
    onScrollCompleted: () -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    section: Section?
) {
    // The same state drives both the pullRefresh gesture on the box and the PullRefreshIndicator
    // below, so dragging the content moves the indicator.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    Scaffold(
        modifier = modifier // Horizontal navigation bar insets only; the bottom is not padded
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)),
        scaffoldState = rememberScaffoldState(),
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { padding ->
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .testTag("Content")
                .pullRefresh(pullRefreshState)
                .padding(padding)
        ) {
            // Unkeyed remember keeps this across recompositions; only the layout's
            // onTopAppBarChanged callback moves it away from Transparent.
            val (topAppBarState, setTopAppBarState) = remember { mutableStateOf(TopAppBarState.Transparent) }
            // Computed once from the first watchlistState because remember has no key, which is
            // why showWatchlist below checks NotApplicable again against the current value.
            val (watchlistVisible, setWatchlistVisible) =
                remember { mutableStateOf(watchlistState != ListingState.WatchlistState.NotApplicable) }
            // A union takes the larger inset on each side, so a cutout deeper than the status bar
            // still pads the content.
            val statusBarPadding =
                WindowInsets.statusBars.union(WindowInsets.displayCutout).asPaddingValues()
            val navigationPadding =
                WindowInsets.navigationBars.union(WindowInsets.displayCutout).asPaddingValues()
            val layoutDirection = LocalLayoutDirection.current

            when (sections) {
                is Async.Success -> {
                    // sectionList.first() is used twice below, so a successful result is expected
                    // to hold at least one section.
                    val sectionList = sections()
                    // The two values after layoutDirection come from the sections: 0.dp when any
                    // PhotoSection exists, otherwise null, and a top value that is 0.dp when the
                    // photo leads or else clears the bar, e.g. a 24dp status bar gives 80dp.
                    getListingDetailsLayout(
                        modifier = Modifier.padding(
                            statusBarPadding.applyInsetsPadding(
                                layoutDirection,
                                if (sectionList.contains(
                                        Section.PhotoSection
                                    )
                                ) 0.dp else null,
                                when (sectionList.first()) {
                                    // A leading photo starts at the very top, behind the TopAppBar
                                    // drawn later in this box.
                                    Section.PhotoSection -> 0.dp
                                    else -> 56.dp + statusBarPadding.calculateTopPadding()
                                }
                            )
                        ),
                        scope = this,
                        state = watchlistState,
                        onWatchlistPressed = onWatchlistPressed,
                        onTopAppBarChanged = {
                            setTopAppBarState(
                                if (it && sectionList.first() == Section.PhotoSection) {
                                    // Transparent only while the layout reports true and the photo
                                    // is the first section; the tablet branch never forwards this
                                    // callback, so there the bar stays Transparent.
                                    TopAppBarState.Transparent
                                } else {
                                    TopAppBarState.Solid
                                }
                            )
                        },
                        onWatchlistVisibilityChanged = {
                            setWatchlistVisible(!it)
                        },
                        onScrollCompleted = onScrollCompleted,
                        section = section
                    ).invoke(sectionList)
                }
                is Async.Error -> UnrecoverableErrorAlert(onDismiss = onBackPressed)
                is Async.Loading, is Async.Uninitialized -> CircularProgressIndicator(
                    modifier = Modifier
                        .size(64.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .semantics {
                            // Gives the spinner an accessible label, since it has no visible text.
                            contentDescription = "Loading..."
                        },
                    color = LocalTangramColors.current.TGPrimary
                )
            }

            // Declared after the body in the same box, so it draws on top of the content; share
            // appears only once sections have loaded.
            TopAppBar(
                title = title,
                state = topAppBarState,
                showShare = sections is Async.Success,
                showWatchlist = watchlistState != ListingState.WatchlistState.NotApplicable && watchlistVisible,
                isOnWatchlist = watchlistState == ListingState.WatchlistState.OnWatchlist,
                contentPadding = PaddingValues(
                    start = navigationPadding.calculateStartPadding(layoutDirection),
                    top = statusBarPadding.calculateTopPadding(),
                    end = navigationPadding.calculateEndPadding(layoutDirection)
                ),
                onShare = onShareListingPressed,
                onWatchlist = onWatchlistPressed,
                onBackPressed = onBackPressed
            )

            // Sits just under the top bar: with a 24dp status bar the offset is 56 + 24 = 80dp
            // from the top.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 56.dp + statusBarPadding.calculateTopPadding()),
                backgroundColor = TangramTheme.colors.TGSurface,
                contentColor = TangramTheme.colors.TGPrimary
            )
        }
    }
}

/**
 * Returns a composable lambda rather than drawing, so the layout choice is made from the scope's
 * constraints when called. A maxWidth of at most 720dp, or minHeight above maxHeight, selects
 * DefaultListingLayout; for example, 600dp wide gives the default and 800dp gives the tablet
 * layout, which receives no watchlist or top bar callbacks.
 */
@Composable
private fun getListingDetailsLayout(
    modifier: Modifier = Modifier,
    scope: BoxWithConstraintsScope,
    state: ListingState.WatchlistState,
    onWatchlistPressed: () -> Unit,
    onTopAppBarChanged: (Boolean) -> Unit,
    onWatchlistVisibilityChanged: (Boolean) -> Unit,
    onScrollCompleted: () -> Unit,
    section: Section?
): @Composable (List<Section>) -> Unit =
    if (scope.maxWidth <= 720.dp || scope.minHeight > scope.maxHeight) {
        { sections ->
            DefaultListingLayout(
                modifier = modifier,
                sections = sections,
                watchlistState = state,
                onWatchListClick = onWatchlistPressed,
                onPhotoSectionVisibilityChanged = onTopAppBarChanged,
                onWatchlistFabVisibilityChanged = onWatchlistVisibilityChanged,
                onScrollCompleted = onScrollCompleted,
                section = section
            )
        }
    } else {
        { sections ->
            TabletListingLayout(
                modifier = modifier,
                sections =  sections,
                onScrollCompleted = onScrollCompleted,
                initialSection = section
            )
            // The caller inverts this value, so every tablet composition sets the watchlist button
            // visible in the top bar whenever watchlistState allows it.
            onWatchlistVisibilityChanged(false)
        }
    }
