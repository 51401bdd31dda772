/*
 * Shows favourite sellers as a pull-to-refresh list whose rows depend on the Async state passed
 * in. A success with sellers emits one row per seller, and each row hands its click and menu
 * events back to the caller with that seller's identifiers and settings. An empty success shows
 * emptySellersItem unless a refresh is running, an error shows a centred message, and
 * Uninitialized or Loading show loadingSellersItem. Pulling calls loadSellers, and the
 * caller-owned isRefreshing flag drives both the spinner and whether the empty item appears.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.sellers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.FavouriteSellerItem
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSellerUIData
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FavouriteSellerSection(
    loadSellers: () -> Unit,
    isRefreshing: Boolean,
    favouriteSellersUIData: Async<List<FavouriteSellerUIData>>,
    onFavouriteSellerItemClick: (String, String) -> Unit,
    onSellerOptionsClick: (
        favoriteId: String,
        favouriteOption: String,
        currentEmailFrequency: Int,
        currentPushFrequency: Int,
    ) -> Unit,
) {
    // The state calls loadSellers when a pull is released past the threshold; the spinner only
    // stops once the caller passes isRefreshing as false again.
    val state = rememberPullRefreshState(isRefreshing, loadSellers)
    // Saving with LazyListState.Saver keeps the scroll position through configuration changes and
    // state restoration, not just recomposition.
    val lazyListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }

    // The gesture modifier sits on the Box so it receives the list's nested scroll, and the
    // indicator, declared later, draws on top of the list.
    Box(
        Modifier.fillMaxSize().pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            // Branches are tested in order; if none matches, the list emits no items.
            when {
                favouriteSellersUIData is Async.Success -> {
                    val sellers = favouriteSellersUIData.invoke()
                    when {
                        sellers.isNotEmpty() -> {
                            for (seller in sellers) {
                                // Each seller is its own lazy item with no key, so rows are
                                // tracked by position.
                                item {
                                    Column(
                                        modifier = Modifier,
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // A row click passes memberId and nickname, while the menu
                                        // click passes favouriteId, favouriteOption and the
                                        // current email and push frequency values, so the caller
                                        // gets the seller's existing settings.
                                        FavouriteSellerItem(
                                            nickname = seller.nickname,
                                            detail = seller.listingText,
                                            feedBackUiData = seller.uiFeedBackUiData,
                                            badge = seller.emailFrequencyText,
                                            secondaryBadge = seller.pushFrequencyText,
                                            onClick = {
                                                onFavouriteSellerItemClick(
                                                    seller.memberId,
                                                    seller.nickname
                                                )
                                            },
                                            onMenuClick = {
                                                onSellerOptionsClick(
                                                    seller.favouriteId,
                                                    seller.favouriteOption,
                                                    seller.emailFrequency,
                                                    seller.pushFrequency
                                                )
                                            }
                                        )
                                        // A divider follows every row, including the last one.
                                        TGDivider()
                                    }
                                }
                            }
                        }

                        // When the list is empty and a refresh is running, no item is emitted, so
                        // only the spinner shows.
                        isRefreshing.not() -> {
                            item(content = ComposableSingletons_FavouriteSellerSection.emptySellersItem)
                        }
                    }
                }

                favouriteSellersUIData is Async.Error -> {
                    item {
                        // fillParentMaxSize sizes the item to the list's viewport, so the message
                        // is centred in the visible area.
                        Box(
                            modifier = Modifier.fillParentMaxSize().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The error's message fills the format argument; if the error or its
                            // message is null, the unknown_error string is used instead.
                            Text(
                                text = stringResource(
                                    R.string.error_loading_sellers,
                                    favouriteSellersUIData.error?.message ?: stringResource(R.string.unknown_error),
                                )
                            )
                        }
                    }
                }

                // Uninitialized and Loading share the same item, so the first load and a load
                // without data look the same.
                favouriteSellersUIData is Async.Uninitialized || favouriteSellersUIData is Async.Loading -> {
                    item(content = ComposableSingletons_FavouriteSellerSection.loadingSellersItem)
                }
            }
        }
        // The indicator reads the same isRefreshing value as the pull state and sits at the top
        // centre over the list.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
        )
    }
}
