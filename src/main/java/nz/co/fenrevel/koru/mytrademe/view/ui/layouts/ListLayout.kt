/*
 * Renders a pull-to-refresh list of the user's paged listings under a header row, and picks the
 * body from the paging refresh state: a blank spacer while loading or when no list is given, an
 * empty-state view when loading ended with no items or failed, or item cards followed by an append
 * footer. A pull calls the caller's refresh and the paging refresh and sets a local refreshing
 * flag, which every body branch clears on the next composition. Snackbars report refresh errors,
 * hide or delete outcomes and taps on expired listings, and each one first dismisses any snackbar
 * already on screen. Padding and spacing depend on the listing type, with extra bottom room when
 * the floating create button is shown. A scroll-state helper keeps the list position while the
 * paged items are empty and scrolls back to it once they arrive.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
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
import nz.co.fenrevel.koru.mytrademe.view.ui.PagingErrorRetry
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.ItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.sections.TotalCount
import nz.norbenex.compose.theme.TangramTheme

/**
 * All listing data, counts and flags come from the caller, and every user action goes back out
 * through the callbacks; only the refresh flag, coroutine scope and scroll state are held here.
 * The lint suppression covers the resources read through LocalContext in the refresh-error branch.
 */
@SuppressLint("LocalContextResourcesRead")
@Composable
fun ListLayout(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    totalCount: Int,
    cardViewMode: CardViewMode,
    type: FilterType? = null,
    listingsType: ListingsType,
    pagedListings: LazyPagingItems<MyFenrevelListing>?,
    hideItemsState: HideItemsState,
    showSoldItems: Boolean,
    showLiveItems: Boolean,
    showUnsoldItems: Boolean,
    showFixedPriceOfferItems: Boolean,
    onRefresh: () -> Unit,
    onSelectListing: (MyFenrevelListing) -> Unit,
    onSelectToRemove: (MyFenrevelListing) -> Unit,
    onListAnItemClick: () -> Unit,
    onViewUnSoldItemsClick: () -> Unit,
    onViewFixedPriceOfferItemsClick: () -> Unit,
    onViewLiveItemsClick: () -> Unit,
    onCardViewChanged: (CardViewMode) -> Unit,
    onRefine: () -> Unit,
    onSnackbarShown: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // Remembered across recompositions. The pull handler sets it to true, and whichever load-state
    // branch composes next sets it back to false, so the indicator hides on the next
    // recomposition.
    val refreshing = remember { mutableStateOf(false) }
    // Read here because listingTapped is not composable and cannot resolve string resources
    // itself.
    val listingExpired = stringResource(R.string.listing_expired_full)

    // For example, DRAFT with 3 loaded items gives true, while DRAFT with 0 items or a null list
    // gives false, so the button never floats over an empty drafts screen.
    val showCreateButton = listingsType == ListingsType.DRAFT && pagedListings != null && pagedListings.itemCount > 0
    // The flag is set before the callbacks so the indicator is visible at once; then the caller
    // refreshes its own data and the paged items reload.
    val pullRefreshState = rememberPullRefreshState(
        refreshing.value,
        onRefresh = {
            refreshing.value = true
            onRefresh()
            pagedListings?.refresh()
        }
    )

    val contentPadding = getContentPadding(listingsType, showCreateButton)
    val contentSpacing = getContentSpacing(listingsType)
    // With a paged list, the extension below keeps the scroll position through the empty phase of
    // a reload; without one, a plain list state is used.
    val listingState = pagedListings?.rememberLazyListState() ?: rememberLazyListState()

    Box(
        modifier = modifier
            .background(TangramTheme.colors.TGBackgroundColor)
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        LazyColumn(
            state = listingState,
            contentPadding = contentPadding,
            verticalArrangement = contentSpacing
        ) {
            // The header row is emitted before any load-state branch, so it shows in every state,
            // including errors and empty results.
            item {
                // These types get 16dp start and end content padding from getContentPadding, and
                // reducedPadding is given -16dp for them.
                val rowModifier =
                    when (listingsType) {
                        ListingsType.LIVE,
                        ListingsType.UNSOLD,
                        ListingsType.DRAFT -> Modifier.reducedPadding((-16).dp)
                        else -> Modifier
                    }
                // The refine chip appears only when the listing type declares at least one filter.
                TotalCount(
                    modifier = rowModifier,
                    type = type,
                    showRefineChip = listingsType.availableFilters.isNotEmpty(),
                    listingsCount = totalCount,
                    cardViewMode = cardViewMode,
                    onClickViewMode = onCardViewChanged,
                    onClickRefine = onRefine
                )
            }

            if (pagedListings == null) {
                refreshing.value = false
                item { Spacer(modifier = Modifier) }
            } else when (pagedListings.loadState.refresh) {
                is LoadState.Loading -> {
                    refreshing.value = false
                    item { Spacer(modifier = Modifier) }
                }
                is LoadState.NotLoading -> {
                    // Both conditions must hold: if the append still has pages to fetch, an empty
                    // snapshot falls through to the items branch below, with zero rows.
                    if (pagedListings.loadState.append.endOfPaginationReached && pagedListings.itemSnapshotList.isEmpty()) {
                        refreshing.value = false
                        item {
                            EmptyStateView(
                                type = listingsType,
                                hasUnsoldItems = showUnsoldItems,
                                hasFixedPriceOfferItems = showFixedPriceOfferItems,
                                hasLiveItems = showLiveItems,
                                hasDraftItems = false,
                                onListAnItemClick = onListAnItemClick,
                                onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                                onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                                onViewLiveItemsClick = onViewLiveItemsClick,
                            )
                        }
                    } else {
                        refreshing.value = false
                        // Indexing through pagedListings[index] is what triggers further page
                        // loads; a null placeholder at an index renders nothing.
                        items(count = pagedListings.itemCount) { index ->
                            pagedListings[index]?.let { item ->
                                ItemCard(
                                    cardViewMode = cardViewMode,
                                    listing = item,
                                    highlighted = hideItemsState.isSelected(item),
                                    longClickRemoves = hideItemsState.isDeleteMode,
                                    onTap = { listing ->
                                        listingTapped(
                                            snackbarHostState,
                                            listingsType,
                                            onSelectListing,
                                            scope,
                                            listingExpired,
                                            listing
                                        )
                                    },
                                    onLongClickToRemove = onSelectToRemove
                                )
                            }
                        }
                        // Footer after the cards: a blank spacer while the next page loads, or a
                        // retry control on append failure that asks the paging items to retry.
                        when (pagedListings.loadState.append) {
                            is LoadState.Loading -> item { Spacer(modifier = Modifier) }
                            is LoadState.Error -> item { PagingErrorRetry { pagedListings.retry() } }
                            else -> { }
                        }
                    }
                }
                is LoadState.Error -> {
                    refreshing.value = false
                    // A failed refresh shows the same empty state as an empty result, plus a
                    // snackbar with the error text.
                    item {
                        EmptyStateView(
                            type = listingsType,
                            hasUnsoldItems = showUnsoldItems,
                            hasFixedPriceOfferItems = showFixedPriceOfferItems,
                            hasLiveItems = showLiveItems,
                            hasDraftItems = false,
                            onListAnItemClick = onListAnItemClick,
                            onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                            onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                            onViewLiveItemsClick = onViewLiveItemsClick
                        )
                        (pagedListings.loadState.refresh as LoadState.Error).let { state ->
                            val message: String? = when (val exception = state.error) {
                                is PagingException -> exception.alertable.message(LocalContext.current.resources)
                                is ApolloHttpException -> stringResource(R.string.connection_unavailable)
                                else -> state.error.message
                            }

                            message?.let {
                                // Keyed on Unit, so it runs once while this item stays composed,
                                // and recompositions do not repeat the snackbar.
                                LaunchedEffect(Unit) {
                                    snackbarHostState.currentSnackbarData?.dismiss()
                                    scope.launch {
                                        snackbarHostState.showSnackbar(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Snackbar based on success/fail counts
        if (hideItemsState.showSnackBar) {
            // Outcome snackbar for hide or delete actions, shown only while the hide state asks
            // for it.
            Box(contentAlignment = Alignment.TopStart) {
                // Determine what message to show based on counts
                val message = when {
                    // Failures win over successes: with 2 failed and 3 succeeded, only the
                    // could-not-be-deleted text with count 2 is shown.
                    hideItemsState.failedCount > 0 -> pluralStringResource(
                        R.plurals
                            .items_could_not_be_deleted,
                        hideItemsState.failedCount,
                        hideItemsState.failedCount
                    )
                    hideItemsState.successCount > 0 -> pluralStringResource(
                        R.plurals.item_deleted,
                        hideItemsState.successCount,
                        hideItemsState.successCount
                    )
                    else -> null
                }

                if (message != null) {
                    // Keyed on both counts, so a change in either restarts the effect and shows a
                    // fresh message.
                    LaunchedEffect(
                        key1 = hideItemsState.successCount,
                        key2 = hideItemsState.failedCount
                    ) {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        scope.launch {
                            snackbarHostState.showSnackbar(message = message)
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so the caller is notified only after it has left the screen.
                            onSnackbarShown()
                        }
                    }
                }
            }
        }

        // Drawn after the list inside the Box, so the indicator sits on top of the content.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
        )
        if (showCreateButton) {
            // Pinned to the bottom on an opaque background; the 88dp bottom padding from
            // getContentPadding lets the last card scroll clear of it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(TangramTheme.colors.TGBackgroundColor),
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
 * Handles a card tap. Listings whose shouldShowDetails is false show the expired snackbar instead
 * of opening, except for LOST listings, which always open through onSelectListing.
 */
private fun listingTapped(
    snackbarHostState: SnackbarHostState,
    listingsType: ListingsType,
    onSelectListing: (MyFenrevelListing) -> Unit,
    scope: CoroutineScope,
    listingExpired: String,
    listing: MyFenrevelListing
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    if (!listing.shouldShowDetails && listingsType != ListingsType.LOST) {
        scope.launch(Dispatchers.IO) { snackbarHostState.showSnackbar(listingExpired) }
    } else {
        onSelectListing(listing)
    }
}

private fun getContentPadding(
    listingsType: ListingsType,
    showCreateButton: Boolean
): PaddingValues {
    // 88dp leaves room for the floating create button; otherwise a plain 16dp margin is used.
    val bottomPadding = if (showCreateButton) 88.dp else 16.dp

    // LIVE, UNSOLD and DRAFT get inset cards with no top padding; every other type runs edge to
    // edge with zero padding.
    return when (listingsType) {
        ListingsType.LIVE,
        ListingsType.UNSOLD,
        ListingsType.DRAFT -> PaddingValues(
            start = 16.dp,
            end = 16.dp,
            top = 0.dp,
            bottom = bottomPadding
        )
        else -> PaddingValues(all = 0.dp)
    }
}

/**
 * Card-style types get 16dp gaps between rows; the others are packed with no gap.
 */
private fun getContentSpacing(listingsType: ListingsType): Arrangement.HorizontalOrVertical {
    return when (listingsType) {
        ListingsType.LIVE,
        ListingsType.UNSOLD,
        ListingsType.DRAFT -> Arrangement.spacedBy(16.dp)
        else -> Arrangement.spacedBy(0.dp)
    }
}

/**
 * Returns a list state that remembers the first visible index while the paged items are empty, for
 * example during a refresh, and scrolls back to it once items are present again.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Saved across configuration changes; 0 means there is no position to restore.
    val scrollIndex = rememberSaveable { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    return if (this.itemCount == 0) {
        // While the list is empty, keep the current scroll position so it can be restored once items load
        rememberSaveable(saver = LazyListState.Saver) {
            // This runs only when the saveable is first created, not when it is restored, and
            // stores the current index for the restore step below.
            scrollIndex.value = listState.firstVisibleItemIndex
            LazyListState(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        }
    } else {
        // Only indexes from 1 up to itemCount minus 1 are restored. For example, a saved 5 with 20
        // items scrolls to 5, a saved 5 with 3 items does nothing, and 0 means the list is already
        // at the top.
        if (scrollIndex.value in 1 until this.itemCount) {
            // Scroll back to the kept position once items are available
            LaunchedEffect(listState) {
                coroutineScope.launch {
                    listState.animateScrollToItem(
                        index = scrollIndex.value,
                        scrollOffset = listState.firstVisibleItemScrollOffset
                    )
                    // Clearing the index stops later recompositions from scrolling back to the
                    // same position again.
                    scrollIndex.value = 0 // Reset the index for next recompose
                }
            }
        }
        // While items exist, the plain remembered state is returned, so normal scrolling is not
        // affected.
        listState
    }
}
