/*
 * Shows a collection's listings as an adaptive staggered grid by flattening GroupSortUiData's
 * groups and sub-groups into full-width header items and single-cell card items. The item-building
 * lambda is remembered against the data, the flags and the callbacks. It is then handed to
 * LazyVerticalStaggeredGrid together with the caller-owned gridState, which holds the scroll
 * position. Selection mode always uses CollectionListingGalleryCard, sending clicks to
 * onListingSelected and muting long clicks; outside it, useNewCard picks the card.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingGalleryCard
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3

@Composable
fun GalleryViewWithGroupHeaders(
    modifier: Modifier = Modifier,
    groupSortUiData: GroupSortUiData,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    useNewCard: Boolean,
    gridState: LazyStaggeredGridState,
    isSelecting: Boolean = false,
    selectedListingIds: List<String> = emptyList(),
    onListingSelected: (String) -> Unit = {},
    onListingTapped: (String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The keys cover every value the lambda captures, so any change builds a new lambda; a
        // missing key would leave the grid reading stale data or callbacks.
        val contentBlock = remember<LazyStaggeredGridScope.() -> Unit>(groupSortUiData, selectedListingIds, useNewCard, isSelecting, onListingClicked, onAddNoteClicked, onManageListingClicked, onListingSelected, onListingTapped) {
            {
                // A group with a null or empty header gets no header item, but its sub-groups
                // still render.
                groupSortUiData.listings.forEachIndexed { groupIndex, group ->
                    if (!group.collectionGroupHeader.isNullOrEmpty()) {
                        // groupIndex keeps keys unique when two groups share header text, since
                        // the grid requires distinct keys. The first group gets 0dp top padding
                        // and later groups get 24dp.
                        item(span = StaggeredGridItemSpan.FullLine, key = "header_${group.collectionGroupHeader}_$groupIndex") {
                            TGHeader3(
                                group.collectionGroupHeader,
                                modifier = Modifier.padding(top = if (groupIndex > 0) 24.dp else 0.dp, bottom = 4.dp),
                            )
                        }
                    }
                    // When subGroups is null, the group adds at most its header.
                    group.subGroups?.forEachIndexed { subGroupIndex, subGroup ->
                        if (!subGroup.collectionSubGroupHeader.isNullOrEmpty()) {
                            // Both headers and both indices go into the key, so group "A",
                            // sub-group "B" at indices 0 and 1 gives "subheader_A_B_0_1".
                            item(span = StaggeredGridItemSpan.FullLine, key = "subheader_${group.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}_${groupIndex}_$subGroupIndex") {
                                TGBodyCompact(subGroup.collectionSubGroupHeader, modifier = Modifier.padding(bottom = 12.dp))
                            }
                        }
                        // The listing key joins both headers, listingId and three indices. The
                        // same listing can therefore appear in several places without a key clash,
                        // but any change of position gives it a new key.
                        subGroup.listings.forEachIndexed { listingIndex, listing ->
                            item(key = "${group.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}_${listing.listingId}_${groupIndex}_${subGroupIndex}_$listingIndex") {
                                // Selection is a linear search of the id list for this listing.
                                val selected = selectedListingIds.contains(listing.listingId)

                                Column(Modifier.padding(bottom = 8.dp)) {
                                    // The new card gets no selection state or long-click handler,
                                    // so it is used only outside selection mode.
                                    if (useNewCard && !isSelecting) {
                                        NewCollectionListingGalleryCard(
                                            listing = listing,
                                            onClick = onListingClicked,
                                            onAddNoteClicked = onAddNoteClicked,
                                            onMoreOptionsClick = onManageListingClicked,
                                        )
                                    } else {
                                        // In selection mode the click ignores the card's argument
                                        // and reports this listing's id; otherwise
                                        // onListingClicked, possibly null, passes through.
                                        val handleClick: ((CollectionListing) -> Unit)? = if (isSelecting) {
                                            { _ -> onListingSelected(listing.listingId) }
                                        } else {
                                            onListingClicked
                                        }

                                        // The long click reaches onListingTapped only outside
                                        // selection mode and does nothing while selecting.
                                        val handleTap: ((CollectionListing) -> Unit) = { _ ->
                                            if (!isSelecting) {
                                                onListingTapped(listing.listingId)
                                            }
                                        }

                                        CollectionListingGalleryCard(
                                            listing = listing,
                                            onClick = handleClick,
                                            onMoreOptionsClick = onManageListingClicked,
                                            selectionMode = isSelecting,
                                            isSelected = selected,
                                            onLongClick = handleTap,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Vertical spacing is 0 because items pad their own bottoms with 4, 12 or 8dp. Adaptive
        // gives at least one column: 720dp of width after padding fits two 340dp columns plus the
        // 16dp gap (696dp).
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Adaptive(340.dp),
            state = gridState,
            contentPadding = PaddingValues(16.dp),
            verticalItemSpacing = 0.dp,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = contentBlock,
        )
    }
}
