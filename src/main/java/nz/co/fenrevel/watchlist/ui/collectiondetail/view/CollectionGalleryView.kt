/*
 * Shows a paged collection of listings in an adaptive staggered grid. The grid can start with a
 * collaborate button, can place an ad card at one position among the listings, and ends with a
 * loading or retry item that follows the append load state. Each listing position is turned into a
 * paging index by getListingIndex. A listing in map with the same id replaces the paged one, and
 * it is drawn with one of two card styles. Selection mode changes what a tap does and what the
 * toggle gesture reports.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.koru.mytrademe.view.ui.PagingErrorRetry
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ads.DynamicAdvertisementCard
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingGalleryCard
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.getListingIndex
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon

/**
 * adIndex counts positions inside the listing items block only. The collaborate button is a
 * separate earlier item and does not shift it.
 */
@Composable
fun CollectionGalleryView(
    modifier: Modifier = Modifier,
    listings: LazyPagingItems<CollectionListing>,
    map: Map<String, CollectionListing> = emptyMap(),
    showAd: Boolean,
    ad: DynamicAd?,
    onListingClicked: ((CollectionListing) -> Unit)?,
    useNewCard: Boolean,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    gridState: LazyStaggeredGridState,
    adIndex: Int,
    isSelecting: Boolean = false,
    selectedIds: List<String> = emptyList(),
    onSelectListing: (String) -> Unit = {},
    onToggleListing: (String) -> Unit = {},
    isCollaborationEnabled: Boolean = false,
    showCollaborateButton: Boolean = false,
    onAddCollaboratorsClicked: () -> Unit = {},
) {
    // The ad takes one extra slot. For example, 20 loaded listings with showAd give 21 positions,
    // and without the ad there are 20.
    val totalCount = if (showAd) listings.itemCount + 1 else listings.itemCount

    LazyVerticalStaggeredGrid(
        modifier = modifier.fillMaxSize(),
        columns = StaggeredGridCells.Adaptive(minSize = 340.dp),
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 16.dp,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        state = gridState,
    ) {
        // The button is hidden while selecting. It is its own item, so the listing indices that
        // follow keep starting at zero.
        if (isCollaborationEnabled && showCollaborateButton && !isSelecting) {
            item {
                val collaborateContentDescription =
                    stringResource(R.string.collaborate_with_friends)
                TGButtonDefaultWithIcon(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.collaborate_with_friends),
                    icon = R.drawable.people_24,
                    contentDescription = collaborateContentDescription,
                    onClick = onAddCollaboratorsClicked,
                )
            }
        }

        items(
            count = totalCount,
            key = { index ->
                if (showAd && index == adIndex) {
                    "ad_card"
                } else {
                    // Keys use peek rather than get, so computing keys does not count as an access
                    // that could trigger a page load. Out-of-range indices and null placeholders
                    // fall back to a positional key such as "listing_3".
                    val listingIndex = index.getListingIndex(adIndex, showAd)
                    listings.takeIf { listingIndex < it.itemCount }?.peek(listingIndex)?.listingId
                        ?: "listing_$listingIndex"
                }
            },
        ) { index ->
            if (showAd && index == adIndex) {
                // The ad card uses the same fixed key, "ad_card", every time. This keeps its
                // identity stable as the pages around it load.
                DynamicAdvertisementCard(ad, Modifier.fillMaxWidth(), isWideLayout = true)
            } else {
                val listingIndex = index.getListingIndex(adIndex, showAd)
                // get, unlike peek, reports the access to paging, which can start loading more
                // pages. The bounds check keeps a shifted index from reading past itemCount. A
                // null placeholder renders nothing here.
                val listingAtIndex = listings.takeIf { listingIndex < it.itemCount }?.get(listingIndex)
                // If map has an entry with this listingId, that entry is shown instead of the
                // paged item. Otherwise the paged item is used as it is.
                val listing = listingAtIndex?.let { map[it.listingId] ?: it }
                listing?.let { listingToRender ->
                    val isSelected = selectedIds.contains(listingToRender.listingId)
                    // Both cards receive the same selection state. The new card also gets an
                    // add-note callback, which the older card does not take.
                    if (useNewCard) {
                        NewCollectionListingGalleryCard(
                            listing = listingToRender,
                            onClick = if (isSelecting) {
                                { onSelectListing(listingToRender.listingId) }
                            } else {
                                // Outside selection mode the nullable onListingClicked is passed
                                // straight through. In selection mode a tap selects the listing by
                                // id.
                                onListingClicked
                            },
                            onMoreOptionsClick = onManageListingClicked,
                            onAddNoteClicked = onAddNoteClicked,
                            selectionMode = isSelecting,
                            selected = isSelected,
                            onSelectionChange = { onToggleListing(listingToRender.listingId) },
                        )
                    } else {
                        // On this card a long click toggles the listing's selection. The new card
                        // toggles through onSelectionChange instead.
                        CollectionListingGalleryCard(
                            listing = listingToRender,
                            onClick = if (isSelecting) {
                                { onSelectListing(listingToRender.listingId) }
                            } else {
                                onListingClicked
                            },
                            onMoreOptionsClick = onManageListingClicked,
                            selectionMode = isSelecting,
                            isSelected = isSelected,
                            onLongClick = { onToggleListing(listingToRender.listingId) },
                        )
                    }
                }
            }
        }

        // One trailing item reflects the state of the next-page load. Any state other than Loading
        // or Error adds nothing.
        when (listings.loadState.append) {
            is LoadState.Loading -> {
                // The indicator is suppressed while no items have loaded yet, so an empty grid
                // shows no spinner at its end.
                item { LoadingItem(showIndicator = listings.itemCount != 0) }
            }
            is LoadState.Error -> {
                item {
                    // Retry re-requests the load that failed, using the same paging items.
                    PagingErrorRetry(
                        onClickRetry = { listings.retry() },
                    )
                }
            }

            else -> {}
        }
    }
}
