/*
 * Renders a collection-management list: an optional watchlist row, a bordered box of the user's
 * collection rows, and a create-collection row held below the scrolling list. Two Async inputs
 * drive it. From them it works out whether the watchlist or any collection already reports all
 * listings added, and that decides whether the collection rows and the create row are disabled.
 * The screen passes each click callback straight through to the rows, and it keeps no state of its
 * own apart from the list's scroll position.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Silverfern800

@Composable
fun ManageCollectionScreen(
    onCreateCollectionClick: () -> Unit,
    toggleWatchlist: (ManageCollectionUIData) -> Unit,
    onCollectionClick: (ManageCollectionUIData) -> Unit,
    onRetryLoadCollectionsListClick: () -> Unit,
    collectionSummariesResponse: Async<List<Async<ManageCollectionUIData>>>,
    watchlistResponse: Async<ManageCollectionUIData>,
) {
    // The list state is remembered so the scroll position survives recomposition.
    val scrollState = rememberLazyListState()

    // This single colour is used for the borders of both boxes and is passed to the create row, so
    // all three follow the system theme together.
    val borderColor = if (isSystemInDarkTheme()) {
        Silverfern800
    } else {
        Bluffoyster20
    }

    // Success, Error and Loading all read whatever value the Async carries and fall back to false
    // when there is none, so a previously loaded watchlist still counts while it reloads or after
    // it fails.
    val isAlreadyAdded = when (watchlistResponse) {
        is Success -> {
            watchlistResponse.invoke()?.isAllListingsAdded ?: false
        }

        is Error -> {
            watchlistResponse.invoke()?.isAllListingsAdded ?: false
        }

        is Loading -> {
            watchlistResponse.invoke()?.isAllListingsAdded ?: false
        }

        is Uninitialized -> false
    }
    // Only Uninitialized counts here, so the watchlist row is still shown in the Error and Loading
    // states.
    val isFailed = watchlistResponse is Uninitialized
    val showWatchlistRowInManageCollectionScreen = !isFailed
    // Only a Success list is checked. Entries whose own Async holds no value count as not added,
    // and an empty list gives false.
    val isAlreadyAddedToUserCollection = when (collectionSummariesResponse) {
        is Success -> collectionSummariesResponse.invoke().any { it.invoke()?.isAllListingsAdded == true }
        else -> false
    }

    // This container wraps the collections list and the Create collection row
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because of weight with fill = false, the list takes no more height than its items need
        // but never pushes the create row below it off screen.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
        ) {
             // The watchlist item is left out of the list entirely while the watchlist response is
             // Uninitialized.
             if (showWatchlistRowInManageCollectionScreen) {
                 item {
                     // BOX containing the watchlist row
                     Column(
                         modifier = Modifier
                             .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                             .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp)),
                         verticalArrangement = Arrangement.Top,
                         horizontalAlignment = Alignment.Start
                     ) {
                         // The toggle lambda forwards the row's data unchanged, and the watchlist
                         // drawable is given as the row's placeholder image.
                         ManageCollectionRow(
                             watchlistResponse,
                             { data -> toggleWatchlist(data) },
                             placeholderImage = R.drawable.ic_collections_watchlist
                         )
                     }
                 }
             }

            // BOX containing all the com.tangram.listing in user collections
            item {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                        .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // collection row
                    when (collectionSummariesResponse) {
                        is Loading -> {

                            // if null, show placeholder rows for the loading state
                            if (collectionSummariesResponse.invoke() == null) {
                                // Before any list has been received, three placeholder rows stand
                                // in for the collections.
                                repeat(3) {
                                    CollectionRowLoadingState()
                                }
                            } else {
                                // display customised loading state using the user collections list
                                collectionSummariesResponse()?.let {
                                    // While reloading with an earlier list present, one
                                    // placeholder row sits above the existing rows. With two
                                    // cached collections, for example, the box shows one
                                    // placeholder and then two collection rows.
                                    CollectionRowLoadingState()
                                    // Collection rows are disabled only while the watchlist row is
                                    // shown and neither the watchlist nor any collection reports
                                    // all listings added. For example, a watchlist Success with
                                    // false and no collection reporting true disables every row,
                                    // while a single collection reporting true enables them all.
                                    it.forEach { collection ->
                                        ManageCollectionRow(
                                            collection,
                                            onCollectionClick,
                                            isDisabled = showWatchlistRowInManageCollectionScreen && !isAlreadyAdded && !isAlreadyAddedToUserCollection
                                        )
                                    }
                                }
                            }
                        }

                        is Error -> {
                            // Error state
                            CollectionRowErrorState(onRetryLoadCollectionsListClick)
                        }

                        is Success -> {
                            // A Success with an empty list, like Uninitialized, leaves the
                            // bordered box empty. The create row below it uses the same disabled
                            // rule as these rows.
                            collectionSummariesResponse().forEach { collection ->
                                ManageCollectionRow(
                                    collection,
                                    onCollectionClick,
                                    isDisabled = showWatchlistRowInManageCollectionScreen && !isAlreadyAdded && !isAlreadyAddedToUserCollection
                                )
                            }
                        }

                        is Uninitialized -> {
                        }
                    }
                }
            }
        }
        // CREATE Collection row
        CreateCollectionRow(
            onCreateCollectionClick,
            disabled = showWatchlistRowInManageCollectionScreen && !isAlreadyAdded && !isAlreadyAddedToUserCollection,
            borderColor,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 8.dp)
        )
    }
}
