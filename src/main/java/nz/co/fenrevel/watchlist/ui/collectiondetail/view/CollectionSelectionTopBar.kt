/*
 * Shows the top app bar used while listings are selected in a collection, with the selected count
 * as its title. The close icon calls onExitSelectionMode. isAddMode chooses the action area:
 * either one tick button that calls addToCollection, or a plus button that opens the
 * manage-collection sheet next to a bin button. With showMenu true, the bin opens a local dropdown
 * with remove-from-collection and delete-from-everywhere choices; otherwise it asks straight away
 * for the delete-everywhere dialog. isEnabled turns each action button on or off and drops its
 * tint to 30% alpha.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.DeleteDialogType.DeleteFromEverywhere
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.DeleteDialogType.RemoveFromCollection
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollectionSelectionTopBar(
    count: Int,
    onExitSelectionMode: () -> Unit,
    onShowDeleteDialog: (DeleteDialogType) -> Unit,
    openManageCollectionSheet: () -> Unit,
    addToCollection: () -> Unit,
    isEnabled: Boolean,
    showMenu: Boolean,
    isAddMode: Boolean,
) {
    // Only the bin button sets this to true, and only when showMenu is true. Dismissing the menu
    // or picking either item sets it back to false, so the parent never sees it and gets only the
    // chosen DeleteDialogType.
    var selectionMenuExpanded by remember { mutableStateOf(false) }
    // statusBarsPadding keeps the whole bar below the system status bar.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.statusBarsPadding()
    ) {
        // The title is R.string.n_selected formatted with count as its argument, so three selected
        // listings pass 3 into the string.
        TGTopAppBar(
            stringResource(id = R.string.n_selected, count),
            navigationIcon = {
                IconButton(onClick = onExitSelectionMode) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(id = R.string.exit_selection_mode))
                }
            },
            actions = {
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd)
                ) {
                    // Add mode offers only the confirm action; the plus and bin buttons are not
                    // composed.
                    if (isAddMode) {
                        // fillMaxHeight with 16dp of vertical padding fits the tick inside the
                        // bar's height, and the start padding keeps it clear of the title.
                        TGIconButton(
                            TangramR.drawable.tg_tick,
                            stringResource(id = R.string.add_listings_to_collection_desc),
                            modifier = Modifier.fillMaxHeight().padding(vertical = 16.dp).padding(start=16.dp),
                            tint = if (isEnabled) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGPrimary.copy(alpha = 0.3f),
                            enabled = isEnabled,
                            onClick = addToCollection
                        )
                    } else {
                        Row (
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(end = 16.dp)
                        ){
                            // Opens the sheet through the caller instead of adding directly,
                            // unlike the tick button in add mode.
                            TGIconButton(
                                TangramR.drawable.basic_plus_framed,
                                stringResource(id = R.string.add_listings_to_collection_desc),
                                tint = if (isEnabled) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGPrimary.copy(alpha = 0.3f),
                                enabled = isEnabled,
                                onClick = openManageCollectionSheet
                            )
                            // padding comes after size here, so the 8dp start gap is taken out of
                            // the 20dp width and leaves 12dp for the icon.
                            TGIconButton(
                                R.drawable.ic_bin,
                                stringResource(id = R.string.remove_listings_from_collection_desc),
                                modifier = Modifier.size(20.dp).padding(start = 8.dp),
                                tint = if (isEnabled) TangramTheme.colors.TGDanger else TangramTheme.colors.TGDanger.copy(alpha = 0.3f),
                                enabled = isEnabled,
                                onClick = {
                                    if (showMenu) selectionMenuExpanded = true
                                    else onShowDeleteDialog(DeleteFromEverywhere)
                                }
                            )
                        }
                    }

                    // The menu is composed only when showMenu is true, and selectionMenuExpanded
                    // controls whether it is open.
                    if(showMenu){
                        // Shifting the menu by 16dp on the x axis moves it inward from the anchor
                        // Box's edge.
                        DropdownMenu(
                            expanded = selectionMenuExpanded,
                            onDismissRequest = { selectionMenuExpanded = false },
                            modifier = Modifier.width(250.dp)
                                .background(WatchlistTheme.colors.dropDownBackground),
                            offset = DpOffset(16.dp,0.dp)
                        ) {
                            // Both items are composed inside WatchlistTheme.
                            WatchlistTheme {
                                // Each item closes the menu before it calls onShowDeleteDialog, so
                                // the menu is not left open behind the dialog.
                                DropdownMenuItem(onClick = {
                                    selectionMenuExpanded = false
                                    onShowDeleteDialog(RemoveFromCollection)
                                }) {}
                                // Sends DeleteFromEverywhere, the same type the bin button sends
                                // directly when showMenu is false.
                                DropdownMenuItem(onClick = {
                                    selectionMenuExpanded = false
                                    onShowDeleteDialog(DeleteFromEverywhere)
                                }) {}
                            }
                        }
                    }


                }
            }
        )
    }
}
