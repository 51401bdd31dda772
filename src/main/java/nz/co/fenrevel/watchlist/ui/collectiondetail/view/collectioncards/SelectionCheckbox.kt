/*
 * Draws a 24dp rounded square that shows selection state: a filled box with a white check mark
 * when selected, otherwise an empty outlined box. The one selected flag drives the fill, border,
 * test tag and icon together.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.icons.TGIcon

@Composable
fun SelectionCheckbox(selected: Boolean, modifier: Modifier = Modifier) {
    val fillColor = when (selected) {
        true -> WatchlistTheme.colors.checkboxFilled
        false -> WatchlistTheme.colors.dropDownBackground
    }

    // A selected box gets a transparent stroke and, below, zero border width, so only the filled
    // colour shows.
    val strokeColor = when (selected) {
        true -> Color.Transparent // no border
        false -> WatchlistTheme.colors.checkboxEmpty
    }

    // Background comes before border, so the 2dp outline is drawn over the fill's edge; both use
    // the same 4dp corners so they line up. The test tag changes with the state so UI tests can
    // check selection.
    Box(
        modifier = modifier
            .size(24.dp)
            .testTag(if (selected) "checkbox_selected" else "checkbox_not_selected")
            .background(
                color = fillColor,
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = if (selected) 0.dp else 2.dp,
                color = strokeColor,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The check is composed only when selected; at 16dp it leaves a 4dp margin on each side of
        // the 24dp box.
        if (selected) {
            TGIcon(
                modifier = Modifier.size(16.dp),
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
