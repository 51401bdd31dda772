/*
 * Renders a collection's paged listings as a scrolling column, with an optional collaborate button
 * on top, an optional ad card placed among the listings and a loading or retry row at the end
 * while more pages load. Each list slot is either the ad or a listing; listing slots are converted
 * to paging indices with getListingIndex. Each listing card sits inside a swipeable wrapper with
 * note, manage and remove actions, and the same card handles selection mode.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.koru.mytrademe.view.ui.PagingErrorRetry
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ads.DynamicAdvertisementCard
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingCard
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.getListingIndex
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon

/**
 * Values in map replace paged items that share their listingId, and list holds the listingIds that
 * are currently selected; callers pass listState so the scroll position outlives recomposition.
 */
@Composable
fun CollectionListView(
    modifier: Modifier = Modifier,
    listings: LazyPagingItems<CollectionListing>,
    map: Map<String, CollectionListing> = emptyMap(),
    showAd: Boolean,
    ad: DynamicAd?,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    swipeEnabled: Boolean,
    listState: LazyListState,
    adIndex: Int,
    isSelecting: Boolean = false,
    list: List<String> = emptyList(),
    onSelectListing: (String) -> Unit = {},
    onDeselectListing: (String) -> Unit = {},
    isReadOnly: Boolean,
    showCollaborate: Boolean = false,
    isCollaborationEnabled: Boolean = false,
    onCollaborateClicked: () -> Unit = {},
) {
    // The ad card takes one extra slot in the list when shown
    val totalItemCount = listings.itemCount + if (showAd) 1 else 0
    
    // The collaborate header, the listing slots and the trailing load-state row all share this one
    // column, so they scroll together.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState
    ) {
        // Collaborate header (if enabled and not selecting)
        if (showCollaborate && isCollaborationEnabled && !isSelecting) {
            item {
                TGButtonDefaultWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = stringResource(R.string.collaborate_with_friends),
                    icon = R.drawable.people_24,
                    onClick = onCollaborateClicked,
                    contentDescription = stringResource(R.string.collaborate_with_friends)
                )
            }
        }
        
        // With 10 loaded listings and showAd true, count is 11, and with adIndex 3 slot 3 is the
        // ad.
        items(
            count = totalItemCount,
            key = { index ->
                when {
                    // The ad keeps one constant key, so its position in the list stays stable
                    // while listings around it are added or removed.
                    showAd && index == adIndex -> "ad_card"
                    else -> {
                        // peek reads an item without notifying paging of access, so computing keys
                        // never triggers a page load; slots not yet loaded fall back to a key
                        // based on their index.
                        index.getListingIndex(adIndex, showAd).let { listingIndex ->
                            (if (listingIndex < listings.itemCount) listings.peek(listingIndex)?.listingId else null)
                                ?: "listing_$listingIndex"
                        }
                    }
                }
            }
        ) { index ->
            if (showAd && index == adIndex) {
                DynamicAdvertisementCard(
                    ad,
                    Modifier.fillMaxWidth(),
                    false
                )
            } else {
                // This index conversion must match the one in the key lambda, or keys and content
                // would refer to different listings.
                val listingIndex = index.getListingIndex(adIndex, showAd)
                // The bounds check guards the index, since the slot count includes the ad slot.
                val listing = if (listingIndex < listings.itemCount) {
                    // Indexing with get, unlike peek, signals paging access, which can start
                    // loading the next page; an entry in map for the same listingId is shown
                    // instead of the paged item.
                    listings[listingIndex]?.let { item -> 
                        map[item.listingId] ?: item
                    }
                } else {
                    null
                }
                // A placeholder or out-of-range slot draws nothing, not even a divider.
                if (listing != null) {
                        val isSelected = list.contains(listing.listingId)
                        // Swiping and the accessibility actions are turned off while selecting, so
                        // in that mode a tap on the card is the only interaction.
                        val shouldSwipe = swipeEnabled && !isSelecting
                        
                        // Compute accessibility actions using stringResource
                        val addNoteAction = stringResource(R.string.add_note)
                        // The strings are read here because the semantics block below is not
                        // composable and cannot call stringResource.
                        val manageAction = stringResource(R.string.manage)
                        
                        // Only add note and manage actions are exposed via TalkBack.
                        val semanticsModifier = Modifier.semantics {
                            if (shouldSwipe) {
                                customActions = listOf(
                                    CustomAccessibilityAction(addNoteAction) {
                                        onAddNoteClicked(listing)
                                        // Returning true reports the action as handled to the
                                        // accessibility service.
                                        true
                                    },
                                    CustomAccessibilityAction(manageAction) {
                                        onManageListingClicked(listing)
                                        true
                                    }
                                )
                            }
                        }
                        
                        SwipeableItemWithActions(
                            semanticsModifier,
                            shouldSwipe,
                            {
                                // The last argument is true only when the collection is not
                                // read-only.
                                CollectionListingSwipeActions(
                                    listing,
                                    onAddNoteClicked,
                                    onManageListingClicked,
                                    onRemoveListingClicked,
                                    !isReadOnly
                                )
                            }
                        ) {
                            // In selection mode a tap selects the listing by its id; outside it,
                            // the tap goes to onListingClicked, which may be null.
                            val onClick: ((CollectionListing) -> Unit)? = if (isSelecting) {
                                { onSelectListing(listing.listingId) }
                            } else {
                                onListingClicked
                            }
                            CollectionListingCard(
                                listing,
                                onClick,
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                0.dp,
                                isSelecting,
                                isSelected,
                                { onDeselectListing(listing.listingId) }
                            )
                        }
                    // The divider sits inside the non-null branch, so each drawn card gets exactly
                    // one divider below it.
                    TGDivider()
                }
            }
        }
        
        // Handle append loading/error states
        when (listings.loadState.append) {
            is LoadState.Loading -> {
                item {
                    // The argument is true when listings are already on screen, so the loader can
                    // tell a first load from loading more.
                    LoadingItem(listings.itemCount != 0)
                }
            }
            is LoadState.Error -> {
                item {
                    // retry re-requests the failed page; rows already loaded stay in place.
                    PagingErrorRetry { listings.retry() }
                }
            }
            else -> {}
        }
    }
}
