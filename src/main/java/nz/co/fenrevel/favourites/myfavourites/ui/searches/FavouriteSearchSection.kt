/*
 * Shows favourite searches in a pull-to-refresh list, with what it shows chosen by the load state
 * of searchesState. Pulling the list down calls loadSearches, while the caller-owned refreshing
 * flag controls the spinner. On success, each search is paired with its new-listings count from
 * list. Errors and the loading states each show a single text item instead.
 */
package nz.co.fenrevel.favourites.myfavourites.ui.searches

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
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.favourites.myfavourites.viewmodels.NewListingsCountUIData
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavouriteSearchSection(
    searchesState: Async<List<FavouriteSearch>>,
    list: List<NewListingsCountUIData>?,
    loadSearches: () -> Unit,
    refreshing: Boolean,
) {
    // The state only reads refreshing, so the caller must set it true while loading and false
    // afterwards, or the spinner never shows or never hides.
    val pullRefreshState = rememberPullRefreshState(refreshing, loadSearches)
    // The indicator is declared after the LazyColumn in this Box, so it draws on top of the list.
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
        ,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            when(searchesState) {
                is Async.Success -> {
                    val listings = searchesState()
                    if (listings.isNullOrEmpty()) {
                        // A null or empty result shows one blank item rather than a message.
                        item {
                        }
                    } else {
                        listings.forEach { search ->
                            item(key = search.favouriteId) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    // Takes the first count whose id matches, falling back to 0
                                    // when list is null or has no match, so a missing count shows
                                    // "Listings counts=0".
                                    val count = list?.firstOrNull { it.favoriteId == search.favouriteId }?.count ?: 0
                                    Text("Listings counts=$count")
                                    Text("Listing=$search")
                                    TGDivider()

                                }
                            }

                        }
                    }
                }
                is Async.Error -> item {
                    // fillParentMaxSize spans the list's viewport, so the error is centred on
                    // screen, not just in its own row.
                    Box(
                        Modifier
                            // 16dp keeps the message off the edges
                            .fillParentMaxSize()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text("Error loading searches: ${searchesState.error.message ?: "Unknown error"}")
                    }
                }
                is Async.Loading, is Async.Uninitialized -> item {
                    // Uninitialized looks the same as Loading.
                    Text("Loading searches")
                }
            }
        }
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter), backgroundColor = TangramTheme.colors.TGSurface)
    }

}
