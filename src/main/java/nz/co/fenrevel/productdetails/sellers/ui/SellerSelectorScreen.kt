/*
 * Shows a bottom sheet that lists seller cards. It has a top bar with a close button, the current
 * seller's card first, then the paged seller cards, then a loading or retry footer chosen from the
 * paging load state. The overload that takes the view model reads its LiveData view state and its
 * paged data. It passes card taps back to the view model and turns its choose-seller events into
 * the onSellerSelected callback. The other overload only draws what it is given, and marks a card
 * as selected when its inventory item id equals selectedItemId.
 */
package nz.co.fenrevel.productdetails.sellers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.presentation.OnChooseSellerEvent
import nz.co.fenrevel.productdetails.sellers.presentation.SellerCardViewState
import nz.co.fenrevel.productdetails.sellers.presentation.SellerSelectorViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import nz.co.fenrevel.koru.mytrademe.view.ui.PagingErrorRetry
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.ui.productdetails.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerSelectorScreen(
    listState: LazyListState,
    currentSellerCard: SellerCardViewState?,
    items: LazyPagingItems<SellerCardViewState>?,
    selectedItemId: Long,
    onSelectSellerCard: (SellerCardViewState) -> Unit,
    onClose: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TGBottomSheetTopBar(
            titleSubText = TGTitleSubText(
                mainText = stringResource(R.string.sellers_header)
            ),
            trailingIcon = Icons.Default.Close,
            onTrailingClick = onClose
        )
        TGDivider()

        // weight(1f) makes the list fill the height left under the top bar and divider, so the
        // list scrolls inside the sheet while the bar stays in place.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(TangramTheme.colors.TGBottomSheetBg)
                .padding(vertical = dimensionResource(R.dimen.margin_element)),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.margin_standard),
                end = dimensionResource(R.dimen.margin_standard)
            )
        ) {
            item {
                // The current seller card sits in its own first slot, ahead of the paged cards.
                // When currentSellerCard is null, this slot draws nothing.
                currentSellerCard?.let { state ->
                    InventoryItemCard(
                        sellerCard = state.inventorySellerViewState,
                        isBestPrice = state.isBestPrice,
                        isCardSelected = selectedItemId == state.inventorySellerViewState.inventoryItemId,
                        onSellerSelected = { onSelectSellerCard(state) }
                    )
                }
            }

            items?.let { items ->
                items(items.itemCount) { index ->
                    val state = items[index]
                    // A paged entry can be null while its page is still loading. Such a slot stays
                    // empty until the data arrives.
                    state?.let { state ->
                        InventoryItemCard(
                            sellerCard = state.inventorySellerViewState,
                            isBestPrice = state.isBestPrice,
                            isCardSelected = selectedItemId == state.inventorySellerViewState.inventoryItemId,
                            onSellerSelected = { onSelectSellerCard(state) }
                        )
                    }
                }
            }

            items?.let {
                // Only the first matching branch runs, so a refresh outranks an append, and
                // loading outranks an error. For example, a refresh error together with an append
                // that is loading shows just the loading indicator. Both error branches call
                // items.retry(), which asks the paging items to retry the failed load.
                when {
                    items.loadState.refresh is LoadState.Loading -> {
                        item { ProgressIndicator() }
                    }
                    items.loadState.append is LoadState.Loading -> {
                        item { LoadingIndicator() }
                    }
                    items.loadState.refresh is LoadState.Error -> {
                        item {
                            PagingErrorRetry(
                                onClickRetry = { items.retry() }
                            )
                        }
                    }
                    items.loadState.append is LoadState.Error -> {
                        item {
                            PagingErrorRetry(
                                onClickRetry = { items.retry() }
                            )
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}

@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState {
    // The value comes from two sources. With no items, the state starts at index 0 and offset 0
    // and is tied to this paging items instance. Once itemCount rises above 0, the Compose
    // rememberLazyListState supplies it instead.
    return if (itemCount == 0) {
        // While there are no items, use a state kept per paging items instance.
        remember(this) { LazyListState(0, 0) }
    } else {
        androidx.compose.foundation.lazy.rememberLazyListState()
    }
}

@Composable
fun SellerSelectorScreen(
    viewModel: SellerSelectorViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onSellerSelected: (InventoryItem, searchId: String?) -> Unit,
    onClose: () -> Unit
) {
    // viewState is null until the LiveData first emits. The call below then passes a null current
    // card and a selected id of 0.
    val viewState by viewModel.viewState.observeAsState()
    // When collectedData is null, items is null, so the list shows neither paged cards nor a
    // loading or error footer.
    val items = viewModel.collectedData?.collectAsLazyPagingItems()

    // Keyed on viewModel, so the observer is set up again only when a different view model is
    // passed. Only OnChooseSellerEvent is handled; any other event is ignored.
    LaunchedEffect(viewModel) {
        viewModel.viewEvent.observeEvent(lifecycleOwner) { event ->
            when (event) {
                is OnChooseSellerEvent ->
                    onSellerSelected(event.inventoryItem, event.searchQueryId)
            }
        }
    }

    FenreVelTheme {
        TGSurface {
            // The list state comes from the paging extension when items exist, and from the plain
            // Compose state otherwise. A selected id of 0 marks no card unless a card's inventory
            // item id is itself 0. Card taps only go to onCardSelectionChanged; any outside
            // callback comes later through the view event above.
            SellerSelectorScreen(
                listState = items?.rememberLazyListState() ?: rememberLazyListState(),
                currentSellerCard = viewState?.currentSellerViewState,
                items = items,
                selectedItemId = viewState
                    ?.selectedInventoryItem?.inventorySellerViewState?.inventoryItemId ?: 0,
                onSelectSellerCard = { viewModel.onCardSelectionChanged(it) },
                onClose = onClose
            )
        }
    }
}
