/*
 * Shows a collection's open homes as a count caption above a scrolling list grouped by date, where
 * each group is a header followed by swipeable cards. The caption comes from totalCount in
 * OpenHomesUiData, and its listings groups feed the LazyColumn, each group supplying formattedDate
 * and its own listings. Every callback passes through unchanged to OpenHomeCard or
 * CollectionListingSwipeActions. The caller supplies listState, so the caller keeps the scroll
 * position.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.OpenHomesUiData
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionListingSwipeActions
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.SwipeableItemWithActions
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3

/**
 * onListingClicked is nullable and goes as it is to OpenHomeCard. isNotesEnabled is passed as
 * isSwipeEnabled, and isDefaultCollection only sets whether the manage action shows.
 */
@Composable
internal fun OpenHomesListView(
    modifier: Modifier = Modifier,
    data: OpenHomesUiData,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    onAddToCalendarTapped: (OpenHome, String) -> Unit,
    isNotesEnabled: Boolean,
    listState: LazyListState,
    isDefaultCollection: Boolean
) {
    // totalCount is passed twice: first to pick the plural form, then as the format argument. The
    // caption uses this value rather than a count of the listings shown.
    val openHomesCountLabel = pluralStringResource(
        R.plurals.open_homes_count,
        data.totalCount,
        data.totalCount
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGCaption(
            openHomesCountLabel,
            Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            textAlign = TextAlign.Center
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The header key combines groupIndex with the date, so two groups with the same
            // formattedDate still get distinct keys, since LazyColumn does not accept duplicate
            // keys.
            data.listings.forEachIndexed { groupIndex, group ->
                item(key = "header_${groupIndex}_${group.formattedDate}") {
                    TGHeader3(
                        group.formattedDate,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)
                    )
                }

                // Adding the index to the key keeps it unique even if a listingId repeats within a
                // group. For example, group 1 with formattedDate "D" and listingId 42 at index 0
                // gives "1_D_42_0". isLastItem is true only when both the group and the card are
                // the final ones.
                itemsIndexed(
                    group.listings,
                    key = { index, listing -> "${groupIndex}_${group.formattedDate}_${listing.listingId}_$index" }
                ) { index, collectionListing ->
                    val isLastItem = groupIndex == data.listings.lastIndex &&
                        index == group.listings.lastIndex

                    SwipeableItemWithActions(
                        itemContent = {
                            OpenHomeCard(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                listing = collectionListing,
                                onCardTapped = onListingClicked,
                                onAddToCalendarTapped = onAddToCalendarTapped
                            )
                        },
                        trailingActions = {
                            CollectionListingSwipeActions(
                                listing = collectionListing,
                                onAddNoteClicked = onAddNoteClicked,
                                onManageListingClicked = onManageListingClicked,
                                onRemoveListingClicked = onRemoveListingClicked,
                                showManage = isDefaultCollection
                            )
                        },
                        isSwipeEnabled = isNotesEnabled
                    )

                    // No divider after the very last card of the whole list
                    if (!isLastItem) {
                        // The last card of every earlier group still gets a divider, and that
                        // divider sits above the next group's header.
                        TGDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    }
                }
            }
        }
    }
}
