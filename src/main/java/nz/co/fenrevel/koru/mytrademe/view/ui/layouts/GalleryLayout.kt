/*
 * Shows the user's listings as a paged, pull-to-refreshable grid with a count header, and shows a
 * loading, empty, error or item view depending on the paging refresh state. GalleryLayout picks
 * one branch from `pagedListings.loadState` on each composition, and each branch clears the
 * pull-refresh flag that the pull callback set. Snackbars for expired listings, refresh errors and
 * hide results all go through the shared `snackbarHostState`. They are launched in the
 * composition's coroutine scope. The `rememberLazyGridState` extension supplies the grid state and
 * restores the scroll position after a refresh briefly empties the list.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.HideItemsState
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.presentation.PagingException
import nz.co.fenrevel.koru.mytrademe.view.ui.CreateListingButton
import nz.co.fenrevel.koru.mytrademe.view.ui.EmptyStateView
import nz.co.fenrevel.koru.mytrademe.view.ui.PageLoadingView
import nz.co.fenrevel.koru.mytrademe.view.ui.PagingErrorRetry
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.ItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.TotalCount
import nz.norbenex.compose.theme.TangramTheme

/**
 * A null `pagedListings` means no paging data has been supplied yet and shows only the header and
 * a loading view. The has* flags and view-other-items callbacks are passed unchanged to
 * EmptyStateView.
 */
@SuppressLint("LocalContextResourcesRead")
@Suppress("ModifierMissing", "LongMethod", "ComplexMethod")
@Composable
fun GalleryLayout(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    totalCount: Int,
    cardViewMode: CardViewMode,
    filterType: FilterType? = null,
    listingsType: ListingsType,
    pagedListings: LazyPagingItems<MyFenrevelListing>?,
    hideItemsState: HideItemsState,
    hasUnSold: Boolean,
    hasFixedPrice: Boolean,
    hasLive: Boolean,
    hasDraft: Boolean,
    onRefresh: () -> Unit,
    onSelectListing: (MyFenrevelListing) -> Unit,
    onSelectToRemove: (MyFenrevelListing) -> Unit,
    onListAnItemClick: () -> Unit,
    onViewUnSoldItemsClick: () -> Unit,
    onViewFixedPriceOfferItemsClick: () -> Unit,
    onViewLiveItemsClick: () -> Unit,
    onCardViewChanged: (CardViewMode) -> Unit,
    onRefine: () -> Unit,
    onSnackbarShown: () -> Unit = {},
) {
    // Scope tied to this composition, used to start snackbars from tap lambdas and effects, so a
    // snackbar outlives the effect or item that started it.
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the onTap
    // lambda below.
    val expiredMessage = stringResource(R.string.listing_expired_full)
    // Plain `remember`, not saveable, so the indicator state is lost on recreation and comes back
    // false.
    var refreshing by remember { mutableStateOf(false) }
    // A pull runs the caller's callback and also refreshes the paging source. When `pagedListings`
    // is null, only the caller's callback runs.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing,
        onRefresh = {
            refreshing = true
            onRefresh()
            pagedListings?.refresh()
        }
    )

    // True only for drafts with at least one loaded item. For example, DRAFT with an itemCount of
    // 3 gives true, while DRAFT with 0 items or any other type gives false.
    val showLoadMore =
        listingsType == ListingsType.DRAFT  && pagedListings != null && pagedListings.itemCount > 0
    // The extra 72dp keeps the last grid row from sitting under the bottom CreateListingButton
    // overlay. With the button shown, the bottom padding is 16 + 72 = 88dp.
    val bottomPadding = if (showLoadMore) 16.dp + 72.dp else 16.dp
    Box(
        modifier = modifier
            .background(color = TangramTheme.colors.TGBackgroundColor)
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        // With paging data, the extension below keeps the scroll position across empty refreshes.
        // Without it, a plain grid state is used.
        val gridState = pagedListings?.rememberLazyGridState() ?: rememberLazyGridState()
        // Adaptive columns fit as many 280dp-minimum cells as the width allows. For example, a
        // 900dp width minus 32dp padding leaves 868dp, and (868 + 16) / (280 + 16) ≈ 2.98 gives 2
        // columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 280.dp),
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = bottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Spanning `maxLineSpan` makes the header fill a whole row, whatever the column count.
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                // The refine chip appears only when this listings type offers at least one filter.
                TotalCount(
                    modifier = Modifier
                        .reducedPadding(-16.dp),
                    type = filterType,
                    showRefineChip = listingsType.availableFilters.isNotEmpty(),
                    listingsCount = totalCount,
                    cardViewMode = cardViewMode,
                    onClickViewMode = onCardViewChanged,
                    onClickRefine = onRefine
                )
            }
            when {
                pagedListings == null -> {
                    refreshing = false
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        PageLoadingView()
                    }
                }

                // Setting refreshing to false here, and in the empty, error and items branches, hides the
                // pull indicator once paging reports a state. The pull callback only sets it to
                // true.
                pagedListings.loadState.refresh is LoadState.Loading -> {
                    refreshing = false
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        PageLoadingView()
                    }
                }

                // Empty is shown only once the refresh has finished, appending has reached the
                // end, and nothing is loaded. Zero items while more pages may still come falls
                // through to the items branch and shows nothing yet.
                pagedListings.loadState.refresh is LoadState.NotLoading && pagedListings.loadState.append.endOfPaginationReached && pagedListings.itemSnapshotList.isEmpty() -> {
                    refreshing = false
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        EmptyStateView(
                            type = listingsType,
                            hasUnsoldItems = hasUnSold,
                            hasFixedPriceOfferItems = hasFixedPrice,
                            hasLiveItems = hasLive,
                            hasDraftItems = hasDraft,
                            onListAnItemClick = onListAnItemClick,
                            onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                            onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                            onViewLiveItemsClick = onViewLiveItemsClick,
                        )
                    }

                }

                // A failed refresh shows the same empty view, plus a snackbar describing the
                // error.
                pagedListings.loadState.refresh is LoadState.Error -> {
                    refreshing = false
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        EmptyStateView(
                            type = listingsType,
                            hasUnsoldItems = hasUnSold,
                            hasFixedPriceOfferItems = hasFixedPrice,
                            hasLiveItems = hasLive,
                            hasDraftItems = hasDraft,
                            onListAnItemClick = onListAnItemClick,
                            onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                            onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                            onViewLiveItemsClick = onViewLiveItemsClick,
                        )
                        // A PagingException gives its alertable's localized message. An Apollo
                        // HTTP failure gives a fixed connection string. Any other throwable gives
                        // its own message, which may be null and then shows no snackbar.
                        val message = when (val error = (pagedListings.loadState.refresh as LoadState.Error).error) {
                            is PagingException -> error.alertable.message(LocalContext.current.resources)
                            is ApolloHttpException -> stringResource(R.string.connection_unavailable)
                            else -> error.message
                        }
                        message?.let {
                            // The `Unit` key runs this effect once each time the error item enters
                            // composition. Dismissing first lets the new message replace any
                            // visible snackbar instead of queueing behind it.
                            LaunchedEffect(Unit) {
                                snackbarHostState.currentSnackbarData?.dismiss()
                                coroutineScope.launch {
                                    snackbarHostState.showSnackbar(it)
                                }
                            }
                        }
                    }
                }

                else -> {
                    refreshing = false
                    // Reading `pagedListings[index]` tells Paging which item was accessed, which
                    // triggers loading of later pages as the user scrolls. Null placeholders
                    // render nothing.
                    items(pagedListings.itemCount) { index ->
                        val listing = pagedListings[index]
                        if (listing != null) ItemCard(
                            cardViewMode = cardViewMode,
                            listing = listing,
                            highlighted = hideItemsState.isSelected(listing),
                            longClickRemoves = hideItemsState.isDeleteMode,
                            onTap = {
                                snackbarHostState.currentSnackbarData?.dismiss()
                                if (it.shouldShowDetails)
                                    onSelectListing(it) else {
                                    // A listing whose details should not be shown opens nothing
                                    // and shows the expired message instead. Any current snackbar
                                    // was dismissed above, before this check.
                                    coroutineScope.launch(context = Dispatchers.IO) {
                                        snackbarHostState.showSnackbar(message = expiredMessage)
                                    }
                                }
                            },
                            onLongClickToRemove = { onSelectToRemove(it) }
                        )
                    }
                    // The footer follows the append state: a spinner while loading, a retry
                    // control on error, and nothing otherwise. Without a span, the footer takes
                    // one cell rather than a full row.
                    if (pagedListings.loadState.append is LoadState.Loading) {
                        item {
                            PageLoadingView()
                        }
                    } else if (pagedListings.loadState.append is LoadState.Error) {
                        item {
                            PagingErrorRetry(
                                onClickRetry = {
                                    pagedListings.retry()
                                }
                            )
                        }
                    }
                }
            }
        }
        // Failures take precedence over successes. For example, failedCount 2 and successCount 3
        // show only the plural "could not be deleted" message for 2. If both counts are 0, nothing
        // is shown.
        if (hideItemsState.showSnackBar) {
            val snackbarMessage: String? = when {
                hideItemsState.failedCount > 0 -> pluralStringResource(
                    R.plurals.items_could_not_be_deleted,
                    hideItemsState.failedCount,
                    hideItemsState.failedCount,
                )

                hideItemsState.successCount > 0 -> pluralStringResource(
                    R.plurals.item_deleted,
                    hideItemsState.successCount,
                    hideItemsState.successCount,
                )

                else -> null
            }

            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The effect is keyed on both counts, so a new result with different counts shows
                // again. `onSnackbarShown` runs only after `showSnackbar` returns, which happens
                // when the snackbar is dismissed or times out.
                snackbarMessage?.let { message ->
                    LaunchedEffect(hideItemsState.successCount, hideItemsState.failedCount) {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(message)
                            onSnackbarShown()
                        }
                    }
                }
            }
        }
        // Composed after the grid, so it draws on top of it at the top centre.
        PullRefreshIndicator(
            refreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface,
        )

        // Drawn last and filled with the background colour, so grid content scrolls underneath it,
        // and the button stays visible.
        if (showLoadMore) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(color = TangramTheme.colors.TGBackgroundColor),
                contentAlignment = Alignment.TopStart
            ) {
                CreateListingButton(modifier = Modifier.padding(16.dp)) {
                    onListAnItemClick()
                }
            }
        }
    }
}

/**
 * Remembers the grid's first visible index while the list is empty and scrolls back to it
 * once items are loaded again.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyGridState(): LazyGridState {
    // The live grid state, returned whenever items exist. It is kept across empty phases so its
    // position can be restored.
    val defaultLazyGridState =  rememberLazyGridState()

    // Saveable across recreation. A value of 0 means no scroll is pending.
    val pendingScrollToFirstIndex = rememberSaveable {
        mutableIntStateOf(0)
    }

    val currentCoroutineScope = rememberCoroutineScope()

    // Loading a refresh drops itemCount to 0. During that phase, a separate snapshot state is
    // returned so the default state is not reset by an empty grid.
    return when (this.itemCount) {
        0 -> {
            rememberSaveable(
                saver = LazyGridState.Saver
            ) {
                // This initializer runs each time the empty branch enters composition, recording
                // where the user was. For example, a user scrolled to index 12 sets the pending
                // value to 12.
                pendingScrollToFirstIndex.intValue = defaultLazyGridState.firstVisibleItemIndex
                LazyGridState(
                    firstVisibleItemIndex = defaultLazyGridState.firstVisibleItemIndex,
                    firstVisibleItemScrollOffset = defaultLazyGridState.firstVisibleItemScrollOffset
                )
            }
        }
        else -> {
            // The scroll is restored only when the saved index exists in the new list. With
            // pending 12, 30 reloaded items scroll to 12. With 10 items, there is no scroll and 12
            // stays pending.
            if (pendingScrollToFirstIndex.intValue in 1 until this.itemCount) {
                // The key never changes, so this effect runs once per entry into the non-empty
                // branch.
                LaunchedEffect(key1 = defaultLazyGridState) {
                    currentCoroutineScope.launch {
                        defaultLazyGridState.animateScrollToItem(
                            pendingScrollToFirstIndex.intValue,
                            defaultLazyGridState.firstVisibleItemScrollOffset
                        )
                        // Cleared after the animation completes, so later item-count changes do
                        // not scroll again.
                        pendingScrollToFirstIndex.intValue = 0
                    }
                }
            }
            defaultLazyGridState
        }
    }
}
