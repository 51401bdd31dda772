/*
 * Draws a tappable pill-shaped action button with an icon stacked above a caption, both tinted
 * with one color on a filled background. The outer box adds spacing, and the inner column carries
 * the shape, fill, click target and merged accessibility.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

/**
 * Because the optional modifier comes first, a positional first argument would bind to it, so
 * callers name the other arguments.
 */
@Composable
fun SwipecardActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    backgroundColor: Color,
    color: Color,
    label: String
) {
    // The start padding sits outside the clipped, clickable column, so that gap is not tappable.
    Box(
        modifier = modifier.padding(start = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip precedes background so the fill is rounded, and clickable precedes the inner
        // padding so the whole padded pill responds.
        Column(
            modifier = Modifier
                // Merge the icon and label into a single accessibility node
                .semantics(mergeDescendants = true) {}
                .clip(RoundedCornerShape(50.dp))
                .background(backgroundColor)
                .clickable(onClick = onClick, role = Role.Button)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No description is needed because the merged caption already announces the action.
            TGIcon(
                icon,
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp),
                tint = color
            )
            // Content gets even margins: 16dp column padding plus 8dp icon padding gives 24dp on
            // top, and 8dp caption padding plus 16dp gives 24dp below.
            TGCaption(
                label,
                modifier = Modifier.padding(bottom = 8.dp),
                color = color
            )
        }
    }
}
