/*
 * Renders FavouriteSearchSectionPaginated in five design-time previews, each wrapped in
 * TangramTheme and TGSurface and fed a one-shot flowOf holding a fixed PagingData, so no paging
 * source or network is involved. The previews differ only in the list contents, the refresh,
 * prepend and append load states, and the newListingsCount entries. In every case the callbacks
 * are empty lambdas and the click handlers are null, so interaction does nothing.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.NewListingsCountUIData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * Populated case: mock searches with no explicit load states, and three NewListingsCountUIData
 * entries pairing the strings "1", "2" and "3" with counts 5, 50 and 12, so both one-digit and
 * two-digit counts appear.
 */
@Preview(showBackground = true)
@Composable
private fun FavouriteSearchSectionPaginatedSuccessPreview() {
    TangramTheme {
        TGSurface {
            // flowOf emits this single PagingData and then completes, so the list never pages
            // beyond what is passed here.
            val pagingData = flowOf(PagingData.from(data = getMockSearches()))
            // Passing null for onSearchClicked and onSearchLongClicked shows how the section
            // renders when clicks and long clicks have no handlers. onArchieveSearch takes six
            // arguments, and all of them are ignored.
            FavouriteSearchSectionPaginated(
                searchesFlow = pagingData,
                newListingsCount = listOf(
                    NewListingsCountUIData("1", 5),
                    NewListingsCountUIData("2", 50),
                    NewListingsCountUIData("3", 12)
                ),
                frequencyUpdates = emptyMap(),
                onCountRequested = {},
                onSearchClicked = null,
                onSearchLongClicked = null,
                onArchieveSearch = { _, _, _, _, _, _ -> },
                onFrequencyPickerClicked = {}
            )
        }
    }
}

/**
 * Empty case: no items, and refresh, prepend and append are all NotLoading with
 * endOfPaginationReached true, which marks the list as finished with nothing in it.
 */
@Preview(showBackground = true)
@Composable
private fun FavouriteSearchSectionPaginatedEmptyStatePreview() {
    TangramTheme {
        TGSurface {
            // The explicit element type is needed because emptyList has nothing for Kotlin to
            // infer FavouriteSearch from.
            val pagingData = flowOf(PagingData.from(data = emptyList<FavouriteSearch>(), sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(endOfPaginationReached = true),
                prepend = LoadState.NotLoading(endOfPaginationReached = true),
                append = LoadState.NotLoading(endOfPaginationReached = true)
            )))
            FavouriteSearchSectionPaginated(
                searchesFlow = pagingData,
                newListingsCount = emptyList(),
                frequencyUpdates = emptyMap(),
                onCountRequested = {},
                onSearchClicked = null,
                onSearchLongClicked = null,
                onArchieveSearch = { _, _, _, _, _, _ -> },
                onFrequencyPickerClicked = {}
            )
        }
    }
}

/**
 * Initial failure: the list is empty and refresh is an Error, so this shows what the section draws
 * when the first load fails before any item exists.
 */
@Preview(showBackground = true)
@Composable
private fun FavouriteSearchSectionPaginatedErrorStatePreview() {
    TangramTheme {
        TGSurface {
            // The exception message is the only error detail available to the section in this
            // state.
            val pagingData = flowOf(PagingData.from(data = emptyList<FavouriteSearch>(), sourceLoadStates = LoadStates(
                refresh = LoadState.Error(Exception("Network connection failed")),
                prepend = LoadState.NotLoading(endOfPaginationReached = true),
                append = LoadState.NotLoading(endOfPaginationReached = true)
            )))
            FavouriteSearchSectionPaginated(
                searchesFlow = pagingData,
                newListingsCount = emptyList(),
                frequencyUpdates = emptyMap(),
                onCountRequested = {},
                onSearchClicked = null,
                onSearchLongClicked = null,
                onArchieveSearch = { _, _, _, _, _, _ -> },
                onFrequencyPickerClicked = {}
            )
        }
    }
}

/**
 * Refresh failure while items are already on screen: refresh is an Error, and append stays
 * NotLoading with endOfPaginationReached false, so more pages would still be expected.
 */
@Preview(showBackground = true)
@Composable
private fun FavouriteSearchSectionPaginatedRefreshErrorPreview() {
    TangramTheme {
        TGSurface {
            // The same mock searches and counts as the populated preview keep the visible rows
            // identical, so any change comes only from the refresh error.
            val pagingData = flowOf(PagingData.from(data = getMockSearches(), sourceLoadStates = LoadStates(
                refresh = LoadState.Error(Exception("Failed to refresh. Please try again.")),
                prepend = LoadState.NotLoading(endOfPaginationReached = true),
                append = LoadState.NotLoading(endOfPaginationReached = false)
            )))
            FavouriteSearchSectionPaginated(
                searchesFlow = pagingData,
                newListingsCount = listOf(
                    NewListingsCountUIData("1", 5),
                    NewListingsCountUIData("2", 50),
                    NewListingsCountUIData("3", 12)
                ),
                frequencyUpdates = emptyMap(),
                onCountRequested = {},
                onSearchClicked = null,
                onSearchLongClicked = null,
                onArchieveSearch = { _, _, _, _, _, _ -> },
                onFrequencyPickerClicked = {}
            )
        }
    }
}

/**
 * Pagination failure: refresh has succeeded with more pages pending, and append holds an Error, as
 * when loading the next page fails partway down the list.
 */
@Preview(showBackground = true)
@Composable
private fun FavouriteSearchSectionPaginatedLoadMoreErrorPreview() {
    TangramTheme {
        TGSurface {
            // Only append differs from a normal loaded state, which isolates how the section
            // handles an error while loading more items.
            val pagingData = flowOf(PagingData.from(data = getMockSearches(), sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(endOfPaginationReached = false),
                prepend = LoadState.NotLoading(endOfPaginationReached = true),
                append = LoadState.Error(Exception("Error loading more searches"))
            )))
            FavouriteSearchSectionPaginated(
                searchesFlow = pagingData,
                newListingsCount = listOf(
                    NewListingsCountUIData("1", 5),
                    NewListingsCountUIData("2", 50),
                    NewListingsCountUIData("3", 12)
                ),
                frequencyUpdates = emptyMap(),
                onCountRequested = {},
                onSearchClicked = null,
                onSearchLongClicked = null,
                onArchieveSearch = { _, _, _, _, _, _ -> },
                onFrequencyPickerClicked = {}
            )
        }
    }
}
