/*
 * Draws a tappable pill-shaped card with an icon and a caption for the current view mode. It holds
 * no state. The caller passes showList, which picks both the icon and the caption, and gets taps
 * through onClick. The label changes only when the caller flips showList and recomposes.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGRoundCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Bluffoyster50
import nz.norbenex.compose.theme.Bluffoyster800
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MapToListToggle(
    modifier: Modifier = Modifier,
    showList: Boolean,
    elevation: Dp = 0.dp,
    onClick: () -> Unit,
) {
    TGRoundCard(
        modifier = modifier,
        color = TangramTheme.colors.TGSurface,
        50,
        elevation = elevation,
    ) {
        // RoundedCornerShape(50) is a percentage, so the border corners are half the row height
        // and the outline is a full pill. The modifier order matters. animateContentSize comes
        // before clickable, so the width change animates when the caption swaps. Padding comes
        // after clickable, so the padding is inside the tap area.
        Row(
            Modifier
                .border(
                    1.dp,
                    if (isSystemInDarkTheme()) Bluffoyster800 else Bluffoyster50,
                    RoundedCornerShape(50),
                )
                .animateContentSize()
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and the caption both read showList, so they always match. True shows the
            // list pair and false shows the map pair.
            TGIcon(
                imageVector = ImageVector.vectorResource(
                    if (showList) {
                        TangramR.drawable.tg_view_bullet_list
                    } else {
                        TangramR.drawable.tg_map
                    },
                ),
                contentDescription = "",
                tint = TangramTheme.colors.TGtextPrimary,
            )
            TGCaption(
                text = stringResource(
                    if (showList) {
                        R.string.sold_search_toggle_list
                    } else {
                        R.string.sold_search_toggle_map
                    },
                ),
            )
        }
    }
}
