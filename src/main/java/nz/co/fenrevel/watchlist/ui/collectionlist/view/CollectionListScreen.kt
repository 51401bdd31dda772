/*
 * Draws the collection list from Async responses inside a pull-to-refresh box. An error replaces
 * the list with an error state whose retry calls onRefresh. Success and Loading both draw whatever
 * rows are present, so rows already loaded stay visible during a reload; a centred spinner appears
 * only while loading with no rows and no pull refresh under way. The floating create button and
 * the pull indicator are drawn on top in every state, Uninitialized included.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.ui.components.CreateCollectionFab
import nz.co.fenrevel.watchlist.ui.components.FabScrollState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption

/**
 * The member's watchlist and collections, with the create and collaborate calls to action; pull to
 * refresh reloads both.
 */
@Composable
fun CollectionListScreen(
    watchlistResponse: Async<CollectionSummary>,
    collectionsResponse: Async<List<CollectionSummary>>,
    isRefreshing: Boolean,
    showCollaborate: Boolean,
    onRefresh: () -> Unit,
    onCollectionClick: (CollectionSummary) -> Unit,
    onCreateCollectionClick: (EventOrigin) -> Unit,
    onCollaborateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Binds the refreshing flag and the refresh callback to the gesture; the Box's pullRefresh
    // modifier feeds it the drags.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    // Remembered outside the when so the list and the floating button share it, letting the button
    // follow the list's scrolling.
    val listState = rememberLazyListState()
    Box(modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        when (collectionsResponse) {
            is Async.Error -> CollectionListErrorState(onRetryClick = onRefresh)
            is Async.Success, is Async.Loading -> {
                // Invoking an Async yields its data or null; a Loading with no earlier data gives
                // an empty list here, not null.
                val collections = collectionsResponse().orEmpty()
                // The watchlist row shows only where the summary was loaded on its own, i.e. while
                // the all saved listings collection is off.
                val watchlist = watchlistResponse()
                // Item keys must be unique across the whole list, so a collection id must not
                // repeat or equal one of the fixed keys watchlist, create and collaborate.
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    if (watchlist != null) {
                        item(key = "watchlist") {
                            CollectionRow(watchlist, onCollectionClick)
                        }
                    }
                    items(collections, key = { it.id }) { collection ->
                        CollectionRow(collection, onCollectionClick)
                    }
                    // Always shown after the rows, even with no collections, and reports
                    // EventOrigin.Collection as the origin of the tap.
                    item(key = "create") {
                        CreateCollectionCta(
                            modifier = Modifier.padding(16.dp),
                            onCreateCollectionClick = { onCreateCollectionClick(EventOrigin.Collection) }
                        )
                    }
                    // The collaborate call to action is added only when the shared watchlist
                    // setting is on.
                    if (showCollaborate) {
                        item(key = "collaborate") {
                            CreateCollectionCta(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onCreateCollectionClick = onCollaborateClick,
                                isCollaborate = true
                            )
                        }
                    }
                }
                // Example: Loading, zero collections and not refreshing shows the spinner; during
                // a pull refresh the top indicator is shown instead, so two spinners never appear.
                if (collectionsResponse is Async.Loading && collections.isEmpty() && !isRefreshing) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            // Nothing is drawn for the list yet; the button and the pull indicator below still
            // are.
            Async.Uninitialized -> Unit
        }
        // The callback is passed as it is, so the button supplies its own EventOrigin.
        CreateCollectionFab(
            scrollState = FabScrollState.List(listState),
            onClick = onCreateCollectionClick,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
        )
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * One tappable row per collection; the padding comes after clickable, so the touch area and ripple
 * include it.
 */
@Composable
private fun CollectionRow(collection: CollectionSummary, onClick: (CollectionSummary) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(collection) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        TGBody(text = collection.name)
        val count = collection.summaryListings.size
        // The count picks the plural form and fills the number, e.g. three listings gives the form
        // for three with 3 in it.
        TGCaption(text = pluralStringResource(R.plurals.listings_count, count, count))
        // The shared tag appears only when sharing details exist and report the collection as
        // shared.
        collection.collectionSharing?.takeIf { it.isShared() }?.let { sharing ->
            SharedCollectionTag(modifier = Modifier.padding(top = 4.dp), userRole = sharing.userRole)
        }
    }
}
