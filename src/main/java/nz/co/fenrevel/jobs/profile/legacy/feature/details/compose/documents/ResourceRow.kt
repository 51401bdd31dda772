/*
 * Renders one resource as a rounded card row. Tapping the icon-and-name area passes the row's
 * index to openFile, and an optional right-hand close button passes the same index to onRemove;
 * the caller decides what that index refers to.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.documents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ResourceRow(
    modifier: Modifier = Modifier,
    index: Int,
    resourceName: String,
    showRemove: Boolean = true,
    openFile: (index: Int) -> Unit,
    onRemove: (index: Int) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(color = TangramTheme.colors.TGCardFill, shape = RoundedCornerShape(8.dp)),
    ) {
        // Keyed on openFile and index, the same lambda instance is reused across recompositions
        // until either changes, so clickable is not handed a new callback each time.
        val openFileClickCallback = remember(openFile, index) { { openFile(index) } }
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                .clickable(onClick = openFileClickCallback),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGIcon(
                R.drawable.vd_cv,
                null,
                tint = TangramTheme.colors.TGtextPrimary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            TGBodyCompact(
                resourceName,
                Modifier.weight(1f),
            )
        }
        // With showRemove false, no remove area is composed and the open area spans the whole row.
        if (showRemove) {
            val removeClickCallback = remember(onRemove, index) { { onRemove(index) } }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(50.dp)
                    .clickable(onClick = removeClickCallback),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGIcon(
                    nz.norbenex.compose.R.drawable.icon_close,
                    "Remove Resource",
                    tint = TangramTheme.colors.TGtextPrimary,
                )
            }
        }
    }
}
