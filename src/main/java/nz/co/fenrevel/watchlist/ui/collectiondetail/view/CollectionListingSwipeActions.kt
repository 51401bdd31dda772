/*
 * Renders the swipe actions for one collection listing: a note action, an optional manage action
 * and a delete action, in that order, followed by spacing. Each action hands the same listing back
 * through its own callback, so the caller decides what each tap does.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.norbenex.R as TangramR
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollectionListingSwipeActions(
    listing: CollectionListing,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    showManage: Boolean
) {
    // The label reads as add-note when the listing's note is null or empty and as edit-note
    // otherwise; the same callback fires in both cases.
    SwipecardActionIcon(
        icon = R.drawable.ic_edit,
        backgroundColor = TangramTheme.colors.TGBackgroundColor,
        color = TangramTheme.colors.TGPrimary,
        onClick = { onAddNoteClicked(listing) },
        label = stringResource(
            id = if (listing.note.isNullOrEmpty()) R.string.add_note else R.string.edit_note
        )
    )
    // When showManage is false, the manage icon is left out entirely, leaving only the note and
    // delete actions.
    if (showManage) {
        SwipecardActionIcon(
            icon = TangramR.drawable.tg_more_vert,
            backgroundColor = TangramTheme.colors.TGPrimary,
            color = Color.White,
            onClick = { onManageListingClicked(listing) },
            label = stringResource(id = R.string.manage)
        )
    }
    SwipecardActionIcon(
        icon = R.drawable.ic_bin,
        backgroundColor = TangramTheme.colors.TGvalidationFail,
        color = Color.White,
        onClick = {
            onRemoveListingClicked(listing)
        },
        label = stringResource(id = R.string.delete)
    )
    // The 8dp padding applies on every side, so this empty spacer takes 16dp after the delete
    // action.
    Spacer(Modifier.padding(8.dp))
}
