/*
 * Renders the three items of a collection's options dropdown inside the watchlist theme. Each item
 * passes its click directly to the matching callback from the caller, and the composable holds no
 * state of its own.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

@Composable
internal fun OptionsDropDownMenuContent(
    onEditCollectionClick: () -> Unit,
    onSendFeedbackClick: () -> Unit,
    onDeleteCollectionClick: () -> Unit
) {
    WatchlistTheme {
        // Each item's test tag is what UI tests use to find it, so renaming a tag breaks any
        // lookup that uses it.
        DropdownMenuItem(
            onClick = onEditCollectionClick,
            modifier = Modifier.testTag("edit collection option")
        ) { Text("Edit collection") }
        DropdownMenuItem(
            onClick = onSendFeedbackClick,
            modifier = Modifier.testTag("send feedback option")
        ) {
            Text("Send feedback")
        }
        DropdownMenuItem(
            onClick = onDeleteCollectionClick,
            modifier = Modifier.testTag("delete collection option")
        ) {
            Text("Delete collection")
        }
    }
}
