/*
 * Shows a paged list of the user's listings with pull-to-refresh, a full-page loader, empty and
 * error views, and snackbars for hide results and load failures. ListingsScreenContent picks one
 * view from the paging load state. It hands each loaded listing to ItemCard, which picks the card
 * for the listing type and maps tap and long-press to selection or removal. A pull calls refresh,
 * which raises the shared refreshing flag. The loading, empty and error branches lower that flag
 * again.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import coil.network.HttpException

import com.apollographql.apollo3.exception.ApolloHttpException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.HideItemsState
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.LostItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.SellingItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.SoldItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.UnSoldItemCard
import nz.co.fenrevel.koru.mytrademe.view.ui.cards.WonItemCard
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless apart from the refreshing flag: the caller owns paging, scroll, snackbar and
 * hide-selection state and reacts through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun ListingsScreenContent(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    scrollState: LazyListState,
    totalCount: Int,
    items: LazyPagingItems<MyFenrevelListing>?,
    hideItemsState: HideItemsState,
    hasUnSoldItems: Boolean,
    hasLiveItems: Boolean,
    listingsType: ListingsType,
    onRefresh: () -> Unit,
    onSelectListing: (MyFenrevelListing) -> Unit,
    onSelectToRemove: (MyFenrevelListing) -> Unit,
    onListAnItemClick: () -> Unit,
    onViewUnSoldItemsClick: () -> Unit,
    onViewLiveItemsClick: () -> Unit,
) {
    // Used to launch snackbar coroutines from the non-composable tap callbacks and from inside the
    // effects below.
    val scope = rememberCoroutineScope()
    // Drives the pull-refresh indicator; remember keeps it across recompositions but not across
    // configuration changes.
    val refreshing = remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the onTap
    // lambda that shows this message.
    val listingExpired = stringResource(R.string.listing_expired_full)

    // The state is rebuilt with the current flag on each recomposition, so lowering the flag hides
    // the indicator.
    val pullRefreshState = rememberPullRefreshState(refreshing.value, {
        refresh(refreshing, onRefresh, items)
    })
    Box(
        modifier = modifier
            .background(TangramTheme.colors.TGBackgroundColor)
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
    // Branch order matters: null items are checked first, and a refresh in progress wins over
    // stale empty or error results.
    when {
        items == null -> {
            // Loading during navigation state
            PageLoadingView()
        }

        // The full-page loader replaces the pull indicator, so the flag is dropped as soon as
        // paging reports the refresh.
        items.loadState.refresh is LoadState.Loading -> {
            // Loading during refresh data
            refreshing.value = false
            PageLoadingView()
        }

        // Empty only when all three hold. For example, NotLoading with append not yet at the end
        // and no items falls through to the list, which then shows just its header slot.
        items.loadState.refresh is LoadState.NotLoading &&
                items.loadState.append.endOfPaginationReached &&
                items.itemSnapshotList.isEmpty() -> {
                // Empty states other than errors
                refreshing.value = false
                EmptyStateView(
                    type = listingsType,
                    hasUnSoldItems = hasUnSoldItems,
                    hasLiveItems =hasLiveItems,
                    onListAnItemClick = onListAnItemClick,
                    onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                    onViewLiveItemsClick = onViewLiveItemsClick
                )
            }

            // An initial load failure shows the same empty view as a real empty result; the
            // snackbar below is what tells the two apart.
            items.loadState.refresh is LoadState.Error  -> {
                val e = items.loadState.refresh as LoadState.Error
                refreshing.value = false
                EmptyStateView(
                    type = listingsType,
                    hasUnSoldItems = hasUnSoldItems,
                    hasLiveItems = hasLiveItems,
                    onListAnItemClick = onListAnItemClick,
                    onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                    onViewLiveItemsClick = onViewLiveItemsClick
                )
                // HTTP failures from Apollo or Coil map to a generic connection message. Any other
                // error uses its own message, and a null message shows no snackbar.
                when (e.error) {
                    is ApolloHttpException -> {
                        stringResource(R.string.connection_unavailable)
                    }
                    is HttpException -> {
                        stringResource(R.string.connection_unavailable)
                    }
                    else -> {
                       e.error.message
                    }
                }.also {
                    if (it != null) {
                        // Keyed on Unit, so it runs once each time this branch enters composition;
                        // a different error arriving while the branch stays shown does not show a
                        // new snackbar. The current snackbar is dismissed first so the new one is
                        // not queued behind it.
                        LaunchedEffect(Unit) {
                            snackbarHostState.currentSnackbarData?.dismiss()
                            scope.launch {
                                snackbarHostState.showSnackbar(it)
                            }
                        }
                    }
                }
            }
            else -> {
                LazyColumn(
                    state = scrollState
                ) {
                    // totalCount comes from the caller, not from items, and is shown only once the
                    // first entry of the snapshot has loaded.
                    item {
                        if (items.itemSnapshotList.firstOrNull() != null) {
                            TotalCount(count = totalCount)
                        }
                    }
                    // Reading items[index] also lets paging fetch pages near that index; null
                    // placeholders render nothing.
                    items(items.itemCount) { index ->
                        items[index]?.let { item ->
                            ItemCard(
                                listing = item,
                                shouldDelete = hideItemsState.contains(item),
                                isDeleteMode = hideItemsState.isNotEmpty(),
                                onTap = {
                                    snackbarHostState.currentSnackbarData?.dismiss()
                                    if (it.shouldShowDetails) {
                                        // Listings whose shouldShowDetails is false never
                                        // navigate; the user gets the expired message instead.
                                        onSelectListing(it)
                                    } else {
                                        scope.launch(Dispatchers.IO) {
                                            snackbarHostState.showSnackbar(listingExpired)
                                        }
                                    }
                                },
                                onLongClickToRemove = {
                                    onSelectToRemove(it)
                                }
                            )
                        }
                    }
                    // Footer row: a spinner while the next page loads, or a retry row if loading
                    // it failed.
                    when (items.loadState.append) {
                        is LoadState.Loading -> {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillParentMaxWidth()
                                        .padding(dimensionResource(R.dimen.loading_progress_padding)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(color = TangramTheme.colors.TGUiNeutral040)
                                }
                            }
                        }

                        is LoadState.Error -> {
                            item {
                                // items::retry retries only the failed loads, not the whole list.
                                PagingErrorRetry(
                                    onRetry = items::retry
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        // The counts are checked in order and failures win. For example, failedCount 2 and
        // successCount 3 shows only the "could not be deleted" plural for 2; with both at 0
        // nothing is shown.
        if (hideItemsState.showSnackbar) {
            Box(contentAlignment = Alignment.TopStart) {
                when {
                    hideItemsState.failedCount > 0 -> {
                        pluralStringResource(
                            R.plurals.items_could_not_be_deleted, hideItemsState.failedCount,
                            hideItemsState.failedCount
                        )
                    }

                    hideItemsState.successCount > 0 -> {
                        pluralStringResource(
                            R.plurals.item_deleted, hideItemsState.successCount,
                            hideItemsState.successCount
                        )
                    }

                    else -> null
                }.also {
                    if (it != null) {
                        // Same one-shot behaviour as the error snackbar: it shows again only after
                        // showSnackbar turns false and back to true, taking this block out of
                        // composition and back.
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
        // Declared last in the Box so it draws above the list and the loaders.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface,
        )
    }
}

/**
 * Renders one listing through the card composable for its type and wraps it in the click handling
 * and the selection highlight. Live listings only support tap. Other types also support long-press
 * to remove, and while delete mode is on a tap calls onLongClickToRemove instead of onTap.
 */
@ExperimentalFoundationApi
@Composable
fun ItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    shouldDelete: Boolean = false,
    isDeleteMode: Boolean = false,
    onTap: (MyFenrevelListing) -> Unit,
    onLongClickToRemove: (MyFenrevelListing) -> Unit
) {
    // The click modifier is built once and passed to the chosen card, so the card's own bounds
    // form the touch target.
    val clickableModifier = when (listing.listingType) {
        ListingsType.LIVE -> {
            // Live items dont have the ability to be deleted
            // so return simple clickable view
            modifier.clickable {
                onTap(listing)
            }
        }
        else -> {
            // In delete mode a plain tap is routed to the same remove callback as a long-press.
            modifier.combinedClickable(
                onLongClick = {
                    onLongClickToRemove(listing)
                },
                onClick = {
                    if (isDeleteMode) onLongClickToRemove(listing) else onTap(
                        listing
                    )
                }
            )
        }
    }
    // IntrinsicSize.Max gives the Box a definite height, so the fillMaxSize highlight overlay
    // below matches the card's height. LIVE and UNSOLD rows get vertical padding, while the other
    // types sit on the surface colour with no padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .then(
                if (listing.listingType == ListingsType.LIVE || listing.listingType == ListingsType.UNSOLD) {
                    Modifier.padding(vertical = 8.dp)
                } else {
                    Modifier.background(TangramTheme.colors.TGSurface)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Any listing type not listed here renders an empty row with no click handling.
        when (listing.listingType) {
            ListingsType.LIVE -> {
               SellingItemCard(
                   modifier = clickableModifier,
                   listing = listing
               )
            }

            ListingsType.WON -> {
                WonItemCard(
                    modifier = clickableModifier,
                    listing = listing
                )
            }

            ListingsType.LOST -> {
               LostItemCard(
                   modifier = clickableModifier,
                   listing = listing
               )
            }

            ListingsType.SOLD -> {
                SoldItemCard(
                    modifier = clickableModifier,
                    listing = listing
                )
            }

            ListingsType.UNSOLD -> {
                UnSoldItemCard(
                    modifier = clickableModifier,
                    listing = listing
                )
            }

           else -> Unit
        }
        // Drawn after the card, so the highlight tint lies over the card's content.
        if (shouldDelete) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TangramTheme.colors.TGRowHighlight)
            )
        }
    }
}

/**
 * The flag is raised before the refresh starts, so the indicator appears at once. Paging is
 * refreshed too, which moves the load state to Loading and clears the flag again. With null items
 * only onRefresh runs.
 */
private fun refresh(
    refreshing: MutableState<Boolean>,
    onRefresh: () -> Unit,
    items: LazyPagingItems<MyFenrevelListing>?
) {
    refreshing.value = true
    onRefresh()
    items?.refresh()
}
