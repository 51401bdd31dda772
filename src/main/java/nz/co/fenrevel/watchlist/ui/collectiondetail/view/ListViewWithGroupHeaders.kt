/*
 * Renders a grouped collection as one flat lazy column that mirrors a three-level hierarchy of
 * root groups, sub-groups and listings. Rows are emitted in nested order: an optional header row
 * for each root group, then an optional sub-header row for each sub-group, then one card per
 * listing. The caller owns the scroll position through listState and the selection through
 * selectedListingIds. Each card learns whether it is selected by checking its listingId against
 * that list, and tap and long-press handling is delegated to ListingCardContent.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGHeader3

@Composable
fun ListViewWithGroupHeaders(
    modifier: Modifier = Modifier,
    groupSortUiData: GroupSortUiData,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    isSelectionMode: Boolean,
    listState: LazyListState,
    isSelected: Boolean = false,
    selectedListingIds: List<String> = emptyList(),
    onToggleListingSelection: (String) -> Unit = {},
    onEnterSelectionMode: (String) -> Unit = {},
    isRefreshing: Boolean,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState,
        ) {
            // The group index goes into every key because header text can repeat across groups,
            // and LazyColumn throws on duplicate keys. For example, two groups both titled "Cars"
            // at indices 0 and 1 get "header_Cars_0" and "header_Cars_1".
            groupSortUiData.listings.forEachIndexed { parentGroupIndex, rootGroup ->
                if (!rootGroup.collectionGroupHeader.isNullOrEmpty()) {
                    item(
                        key = "header_${rootGroup.collectionGroupHeader}_$parentGroupIndex"
                    ) {
                        TGHeader3(
                            text = rootGroup.collectionGroupHeader,
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                }
                // When subGroups is null, the root group adds at most its header row.
                rootGroup.subGroups?.forEachIndexed { subGroupIndex, subGroup ->
                    if (subGroup.collectionSubGroupHeader.isNullOrEmpty().not()) {
                        // String templates render a null root header as the text "null" here, so
                        // the key stays unique through the two indices rather than through the
                        // header text.
                        val keyName =
                            "subheader_${rootGroup.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}" +
                                    "_${parentGroupIndex}_${subGroupIndex}"
                        item(
                            key = keyName,
                        ) {
                            TGBodyCompactBold(
                                text = subGroup.collectionSubGroupHeader,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 4.dp),
                            )
                        }
                    }
                    // Each key joins both headers, the listing id, both group indices and the
                    // item's position. This keeps a listing that appears twice distinct, for
                    // example "A_B_42_0_1_3" for listing 42 at position 3 of sub-group 1 in group
                    // 0. Because the position is part of the key, a listing that moves within its
                    // sub-group gets a new key and is treated as a new item.
                    itemsIndexed(
                        items = subGroup.listings,
                        key = { index, listing ->
                            "${rootGroup.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}_" +
                                    "${listing.listingId}_${parentGroupIndex}_${subGroupIndex}_$index"
                        },
                    ) { _, listing ->
                        ListingCardContent(
                            isSelectionMode = isSelectionMode,
                            onToggleListingSelection = onToggleListingSelection,
                            listing = listing,
                            onListingClicked = onListingClicked,
                            isSelected = selectedListingIds.contains(listing.listingId),
                            onEnterSelectionMode = onEnterSelectionMode,
                        )
                    }
                }
            }
        }
    }
}
