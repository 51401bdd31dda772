/*
 * Renders the favourite sellers list as a pull-to-refresh lazy column whose contents depend on the
 * Async state passed in. The caller owns both the state and the refreshing flag. A pull calls
 * loadSellers, and the spinner shows only while refreshing is true, so the caller must set it back
 * to false when loading ends. A success with sellers shows one row per seller, and a success with
 * an empty list shows an empty-state message. Loading or uninitialized shows a loader, and an
 * error shows its message.
 */
package nz.co.fenrevel.favourites.myfavourites.ui.sellers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.myfavourites.ui.common.EmptyStateContent
import nz.co.fenrevel.favourites.myfavourites.ui.common.LoadingState
import nz.co.fenrevel.wrapper.model.FavouriteSeller
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * Content for the Favourite Sellers section.
 *
 * @param sellersState The state of the sellers list
 * @param loadSellers Called when the user pulls to refresh
 * @param refreshing Whether a refresh is in progress
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavouriteSellerSection(
    sellersState: Async<List<FavouriteSeller>>,
    loadSellers: () -> Unit,
    refreshing: Boolean,
) {
    // The state is remembered across recompositions, and passing refreshing on every call keeps
    // the gesture state in step with the caller's flag.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing, onRefresh = loadSellers)

    // The pullRefresh modifier on the outer Box picks up the drag from the list, and the Box lets
    // the indicator be drawn over the list.
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            when (sellersState) {
                is Async.Success -> {
                    val sellers = sellersState()
                    if (!sellers.isNullOrEmpty()) {
                        sellers.forEach { seller ->
                            item(key = seller.memberId) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier,
                                ) {
                                    Text("Seller=${seller.nickname}")
                                    TGDivider()
                                }
                            }
                        }
                    } else {
                        // A single item sized to the viewport keeps the empty message centred in
                        // the visible area.
                        item {
                            Box(
                                modifier = Modifier.fillParentMaxSize().padding(16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                EmptyStateContent(
                                    imageVector =
                                        painterResource(R.drawable.empty_state_favourite_sellers),
                                    title = stringResource(R.string.no_favourite_sellers),
                                    description =
                                        stringResource(R.string.no_favourite_sellers_subtitle),
                                )
                            }
                        }
                    }
                }
                is Async.Loading,
                is Async.Uninitialized -> {
                    // Uninitialized is handled the same as Loading, so the loader also shows
                    // before the first fetch has started.
                    item { LoadingState(modifier = Modifier.fillParentMaxSize(), testTag = "LoadingSellers") }
                }
                is Async.Error -> {
                    item {
                        Box(
                            modifier = Modifier.fillParentMaxSize().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            val unknown = "Unknown error"
                            // A null error and an error with a null message both fall back to the
                            // fixed text. For example, an exception without a message shows "Error
                            // loading sellers: Unknown error".
                            val errorMessage = sellersState.error?.message ?: unknown
                            Text("Error loading sellers: $errorMessage")
                        }
                    }
                }
            }
        }
        // The indicator is declared after the list so it draws on top, pinned to the top centre of
        // the Box.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface,
        )
    }
}
