/*
 * Shows the user's saved favourite searches as a pull-to-refresh list driven by an Async state.
 * The caller owns both the data and the refreshing flag: a pull calls loadSearches, and the caller
 * reports progress back through isRefreshing. Depending on the state, the list shows a loading
 * item, one row per search followed by a divider, an empty-state item, or an error message. Row
 * taps go through the optional click callback with the search's own fields, while options taps are
 * passed straight to onFavouriteSearchOptionsClick.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.FavouriteSearchItem
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSearchUIData
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FavouriteSearchSection(
    loadSearches: () -> Unit,
    isRefreshing: Boolean,
    favouriteSearchesUIData: Async<List<FavouriteSearchUIData>>,
    onFavouriteSearchClick: ((Int, HashMap<String, String>, String, Int) -> Unit)? = null,
    onFavouriteSearchOptionsClick: (String, String, Int, Int, Int) -> Unit
) {
    // isRefreshing comes only from the caller, so the indicator stays visible until the caller
    // sets it back to false after loadSearches has run.
    val state = rememberPullRefreshState(isRefreshing, loadSearches)
    val listState = rememberLazyListState()

    // The Box layers the indicator over the list, and pullRefresh on the Box picks up overscroll
    // from the LazyColumn inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Uninitialized is handled like Loading, so the first frame shows the loading item
            // instead of the empty state.
            when(favouriteSearchesUIData) {
                is Async.Loading, is Async.Uninitialized -> {
                    item {
                        loadingContent()
                    }
                }
                is Async.Success -> {
                    // invoke() on a Success yields the loaded list.
                    val searches = favouriteSearchesUIData.invoke()
                    if (searches.isNotEmpty()) {
                        // Each search becomes its own item with no key, so Compose tracks the rows
                        // by their position in the list.
                        searches.forEach { favouriteSearchData ->
                            item {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Keying remember on the callback and the row data keeps the
                                    // same lambda instance across recompositions while neither
                                    // changes. If onFavouriteSearchClick is null, tapping the row
                                    // does nothing.
                                    val onFavouriteSearchClickSpecial = remember(onFavouriteSearchClick, favouriteSearchData) {
                                        {
                                            // The argument order matches the callback type (Int,
                                            // HashMap, String, Int): special search id, parameter
                                            // map, favourite id, then new listing count.
                                            onFavouriteSearchClick?.invoke(
                                                favouriteSearchData.specialSearchId,
                                                favouriteSearchData.paramMap,
                                                favouriteSearchData.favoriteId,
                                                favouriteSearchData.newListingCount
                                            )
                                        }
                                    }

                                    FavouriteSearchItem(
                                        favouriteSearchItem = favouriteSearchData,
                                        onOptionsClicked = onFavouriteSearchOptionsClick,
                                        onFavouriteSearchClick = onFavouriteSearchClickSpecial
                                    )

                                    // A divider follows every row, including the last one.
                                    TGDivider()
                                }
                            }
                        }
                    } else {
                        // The empty state is hidden while a refresh is in progress
                        if (!isRefreshing) {
                            item {
                                emptySearchesContent()
                            }
                        }
                    }
                }
                is Async.Error -> {
                    // fillParentMaxSize makes this single item fill the list's viewport, so the
                    // message is centred in the visible area.
                    item {
                        Box(
                            modifier = Modifier
                                .fillParentMaxSize()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // If the exception has no message, the text falls back to "Unknown
                            // error".
                            Text("Error loading searches: ${favouriteSearchesUIData.error.message ?: "Unknown error"}")
                        }
                    }
                }
            }
        }

        // The indicator is declared after the LazyColumn, so it draws on top of the list and is
        // pinned to the top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
        )
    }
}
