/*
 * Renders a pull-to-refresh, paginated list of saved searches from a PagingData flow, and merges
 * in new-listing counts and pending frequency edits that arrive separately for each row. A pull
 * sets local flags and calls onRefresh, and the caller can also refresh the paged data directly
 * through the callback registered at entry. Counts are requested row by row through
 * onLoadCountForItem: once, debounced, when rows first become visible, and again each time
 * scrolling stops. The refresh and append LoadStates decide which placeholder, empty, error or
 * retry rows are added around the paged rows.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.FavouriteSearchItem
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSearchUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FrequencyUpdateUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.NewListingsCountUIData
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Hosts all list state, side effects and row rendering for the paged searches, and reports user
 * actions and count requests back through its callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FavouriteSearchSectionPaginated(
    favouriteSearchesPagingFlow: Flow<PagingData<FavouriteSearchUIData>>,
    savedSearchNewListingsCounts: List<NewListingsCountUIData>,
    pendingFrequencyUpdates: Map<String, FrequencyUpdateUIData>,
    onRefresh: () -> Unit,
    onSetRefreshCallback: (((() -> Unit)?) -> Unit)? = null,
    onFavouriteClick: ((SpecialSearchId, ParamMap, FavoriteId, NewListingCount) -> Unit)? = null,
    onFavouriteSearchOptionsClick: (
        text: String,
        subtext: String,
        newListingCount: Count,
        emailFrequency: Frequency,
        pushFrequency: Frequency,
        favoriteId: FavoriteId
    ) -> Unit,
    onLoadCountForItem: (favoriteId: FavoriteId) -> Unit
) {
    // Use the paging flow directly
    val pagingItems = favouriteSearchesPagingFlow.collectAsLazyPagingItems()

    // Register a refresh callback with the caller
    DisposableEffect(Unit) {
        // The effect is keyed on Unit, so the caller receives a refresh function once, when this
        // composable enters composition, and can then refresh the paged data without a pull
        // gesture.
        onSetRefreshCallback?.invoke {
            // This will trigger a refresh of the paging data
            pagingItems.refresh()
        }

        // Clear the callback when this composable is disposed
        onDispose {
            // Passing null on dispose tells the caller to stop using the lambda, which refers to a
            // list that has left composition.
            onSetRefreshCallback?.invoke(null)
        }
    }

    // Create a map for quick lookup of counts from savedSearchNewListingsCounts
    // Note: Count values are loaded on demand when items become visible
    val newListingsCountsMap = remember(savedSearchNewListingsCounts) {
        // With associateBy, a duplicate favoriteId keeps only its last entry, and an empty list
        // gives an empty map, so every row's count is null until counts are loaded.
        savedSearchNewListingsCounts.associateBy { it.favoriteId }
    }

    // Track if this is the initial load to avoid loading all visible counts
    var isInitialLoad by remember { mutableStateOf(true) }
    // Pull to refresh state
    var isUserPulling by rememberSaveable { mutableStateOf(false) }
    // Both pull flags use rememberSaveable and survive a configuration change, but isInitialLoad
    // uses plain remember, so the initial count load runs again after one.
    var shouldScrollToTopAfterRefresh by rememberSaveable { mutableStateOf(false) }

    // Keyed on the refresh LoadState so it re-runs each time refresh changes; once it leaves
    // Loading the indicator spinner is dropped, whether the load succeeded, failed or the list was
    // already current.
    LaunchedEffect(pagingItems.loadState.refresh) {
        // Reset user pulling state when refresh completes
        if (pagingItems.loadState.refresh !is LoadState.Loading) {
            isUserPulling = false
        }
    }

    // The indicator spins while isUserPulling is true. Both flags are set before the caller's
    // onRefresh, so the refresh LoadState effects see them when the new load state arrives.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isUserPulling,
        onRefresh = {
            isUserPulling = true
            shouldScrollToTopAfterRefresh = true
            onRefresh()
        }
    )

    // Create lazy list state for scrolling
    val listState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }

    // Auto-scroll to top when shouldScrollToTopAfterRefresh is true and refresh completes
    LaunchedEffect(pagingItems.loadState.refresh) {
        // The scroll waits for a NotLoading refresh that has at least one row. After a failed or
        // empty refresh the flag stays true, so the next successful refresh still scrolls to the
        // top.
        if (shouldScrollToTopAfterRefresh && pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount > 0) {
            listState.animateScrollToItem(index = 0)
            shouldScrollToTopAfterRefresh = false
        }
    }

    // Monitor scroll state and load counts for visible items when scrolling
    LaunchedEffect(listState, pagingItems) {
        // snapshotFlow emits only when isScrollInProgress changes, so this collector runs once
        // each time a scroll starts and once each time it stops; only the stop does any work.
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                // Only load counts when scrolling stops (not during active scroll)
                if (!isScrolling && pagingItems.itemCount > 0) {
                    // The layout info covers every row laid out on screen, including the loading,
                    // error and retry rows that follow the paged rows.
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    visibleItems.forEach { item ->
                        if (item.index < pagingItems.itemCount) {
                            // Reading a LazyPagingItems index also tells Paging which position was
                            // accessed. A null entry, a placeholder not yet loaded, is skipped
                            // without a request.
                            val favouriteSearch = pagingItems[item.index]
                            favouriteSearch?.favoriteId?.let { favoriteId ->
                                onLoadCountForItem(favoriteId)
                            }
                        }
                    }
                }
            }
    }

    // Load counts for visible items on initial load once items are actually visible
    LaunchedEffect(pagingItems) {
        // The item count and the visible-row count are paired, repeated pairs are dropped, and the
        // debounce waits for 200 ms without change. For example, if items go from 0 to 20 and
        // visible rows from 0 to 8 within that window, only (20, 8) reaches collect, and the check
        // below then makes 8 count requests.
        snapshotFlow { pagingItems.itemCount }
            .combine(snapshotFlow { listState.layoutInfo.visibleItemsInfo.size }) { itemCount, visibleItemsCount ->
                itemCount to visibleItemsCount
            }
            .distinctUntilChanged()
            .debounce(200)
            .collect { (itemCount, visibleItemsCount) ->
                if (itemCount > 0 && visibleItemsCount > 0 && isInitialLoad) {
                    // Load counts once on initial load
                    isInitialLoad = false

                    // The index check has the same effect as in the scroll handler: rows at or
                    // past itemCount are not paged rows. For example, with 10 items and an append
                    // spinner at index 10, the spinner is skipped.
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    visibleItems.forEach { item ->
                        if (item.index < pagingItems.itemCount) {
                            val favouriteSearch = pagingItems[item.index]
                            favouriteSearch?.favoriteId?.let { favoriteId ->
                                onLoadCountForItem(favoriteId)
                            }
                        }
                    }
                }
            }
    }

    // pullRefresh sits on the outer Box, so a pull anywhere over the list drives pullRefreshState,
    // and the indicator is drawn over the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // The status rows that can come before the paged rows appear only when itemCount is zero,
        // so paged row i always sits at list index i, which the count loaders rely on.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Handle initial loading state
            if (pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0) {
                item {
                    // During a refresh that already has rows, no placeholder is shown, and the
                    // existing rows stay visible until new data arrives.
                    FavouriteSearchSectionPlaceholderUI(isTabletWidth = false)
                }
            }

            // Handle error state
            if (pagingItems.loadState.refresh is LoadState.Error && pagingItems.itemCount == 0) {
                item {
                    // The enclosing condition has already matched Error, so this cast holds.
                    val error = (pagingItems.loadState.refresh as LoadState.Error).error
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // A null error message is replaced by the generic unknown-error string
                            // inside the formatted message.
                            Text(
                                text = stringResource(
                                    R.string.error_loading_searches,
                                    error.message ?: stringResource(R.string.unknown_error)
                                ),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // retry() retries the Paging loads that failed; it does not start a
                            // full refresh.
                            TGButtonPrimary(
                                text = stringResource(R.string.retry),
                                onClick = { pagingItems.retry() }
                            )
                        }
                    }
                }
            }

            // Handle empty state
            if (pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0) {
                // Only a refresh that finished without error and with zero rows reaches the empty
                // message. A refresh that is still Loading shows the placeholder instead.
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = stringResource(R.string.no_searches_available),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            // Handle loaded items
            items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey { it.favoriteId }
            ) { index ->
                pagingItems[index]?.let { favouriteSearch ->
                    // Check if there's a pending frequency update for this item
                    val pendingUpdate = pendingFrequencyUpdates[favouriteSearch.favoriteId]

                    // Get the count from the count map
                    val count = newListingsCountsMap[favouriteSearch.favoriteId]?.count

                    // Apply any pending frequency updates or use original data
                    val updatedFavouriteSearch = favouriteSearch.copy(
                        newListingCount = count,
                        emailFrequencyText = pendingUpdate?.emailFrequencyText
                            ?: favouriteSearch.emailFrequencyText,
                        pushFrequencyText = pendingUpdate?.pushFrequencyText
                            ?: favouriteSearch.pushFrequencyText,
                        emailFrequency = pendingUpdate?.emailFrequency
                            ?: favouriteSearch.emailFrequency,
                        pushFrequency = pendingUpdate?.pushFrequency
                            ?: favouriteSearch.pushFrequency
                    )

                    // In the copy above, newListingCount always comes from the counts map, even
                    // when that entry is missing and gives null. Each pending frequency field
                    // replaces the paged value only when it is not null.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The click handler passes the merged values, so the caller receives the
                        // map-based count and the latest frequencies rather than those in the raw
                        // paged item.
                        FavouriteSearchItem(
                            favouriteSearch = updatedFavouriteSearch,
                            onOptionsClick = onFavouriteSearchOptionsClick,
                            onItemClick = {
                                onFavouriteClick?.invoke(
                                    updatedFavouriteSearch.specialSearchId,
                                    updatedFavouriteSearch.paramMap,
                                    updatedFavouriteSearch.favoriteId,
                                    updatedFavouriteSearch.newListingCount
                                )
                            }
                        )
                        // A divider follows each rendered row. Null placeholder entries produce no
                        // row and no divider.
                        TGDivider()
                    }
                }
            }

            // Handle refresh error while items are already shown
            if (pagingItems.loadState.refresh is LoadState.Error && pagingItems.itemCount > 0) {
                // When a refresh fails while rows are already shown, the rows stay visible and a
                // full-width error row with retry is added after them, instead of a full-screen
                // error.
                item {
                    val error = (pagingItems.loadState.refresh as LoadState.Error).error
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = stringResource(
                                    R.string.error_loading_searches,
                                    error.message ?: stringResource(R.string.unknown_error)
                                ),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            TGButtonPrimary(
                                text = stringResource(R.string.retry),
                                onClick = { pagingItems.retry() }
                            )
                        }
                    }
                }
            }

            // Handle append loading state
            when (val appendState = pagingItems.loadState.append) {
                is LoadState.Loading -> {
                    // During an append, a placeholder row appears below the last paged row until
                    // the next page arrives or the load fails.
                    item {
                        FavouriteSearchSectionPlaceholderUI(isTabletWidth = false)
                    }
                }

                is LoadState.Error -> {
                    // An append failure keeps the loaded rows and adds a retry row at the bottom.
                    // Its message leaves out the error text that the refresh-error rows include.
                    item {
                        Box(
                            modifier = Modifier
                                .fillParentMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.error_loading_more_searches),
                                    textAlign = TextAlign.Center
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // Here retry() re-requests the failed append, so the next page
                                // loads without reloading the list.
                                TGButtonPrimary(
                                    text = stringResource(R.string.retry),
                                    onClick = { pagingItems.retry() }
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // Pull to refresh indicator - always show when user is actively pulling
        PullRefreshIndicator(
            refreshing = isUserPulling,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
        )
    }
}

// Sample favourite searches
private fun getMockSearches(): List<FavouriteSearchUIData> {
    // Builds three sample searches with the positional constructor, so each value's meaning
    // depends on the argument order that FavouriteSearchUIData declares.
    return listOf(
        FavouriteSearchUIData(
            "iPhone 15 Pro Max",
            "Mobile Phones > Apple",
            null,
            mapOf("condition" to "New"),
            "1",
            "1",
            "Daily",
            "Immediately",
            1,
            0,
            123,
            hashMapOf("category" to "5230")
        ),
        FavouriteSearchUIData(
            "Auckland, North Shore City",
            "Property > Residential > To Rent",
            null,
            mapOf("Suburb" to "Northcote"),
            "2",
            "1",
            "Everyday",
            "None",
            1,
            7,
            456,
            hashMapOf("suburb" to "123")
        ),
        FavouriteSearchUIData(
            "Mountain Bikes",
            "Sports > Cycling > Bicycles",
            null,
            mapOf("price" to "Under \$1000"),
            "3",
            "1",
            "Weekly",
            "Daily",
            7,
            1,
            789,
            hashMapOf("category" to "8900")
        )
    )
}
