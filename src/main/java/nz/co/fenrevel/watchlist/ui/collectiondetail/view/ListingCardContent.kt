/*
 * Chooses what a tap and a long press do on one listing card, depending on whether selection mode
 * is active, and hands those handlers to CollectionListingCard.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingCard

@Composable
internal fun ListingCardContent(
    isSelectionMode: Boolean,
    onToggleListingSelection: (String) -> Unit,
    listing: CollectionListing,
    onListingClicked: ((CollectionListing) -> Unit)?,
    isSelected: Boolean,
    onEnterSelectionMode: (String) -> Unit,
) {
    // In selection mode a tap toggles this listing's id. Otherwise the caller's onListingClicked
    // is passed through unchanged, and it may be null. The remembered lambda stays stable across
    // recompositions until the callback or the listing changes.
    val onClick: ((CollectionListing) -> Unit)? =
        if (isSelectionMode) remember(onToggleListingSelection, listing) {
                { onToggleListingSelection(listing.listingId) }
            }
        else onListingClicked

    CollectionListingCard(
        listing = listing,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        0.dp,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onLongClick = remember(isSelectionMode, onEnterSelectionMode, listing) {
            {
                // A long press only enters selection mode and does nothing once it is active.
                // isSelectionMode is a remember key, so the lambda is rebuilt when the mode flips
                // and never reads a stale value.
                if (!isSelectionMode) {
                    onEnterSelectionMode(listing.listingId)
                }
            }
        },
    )
}
