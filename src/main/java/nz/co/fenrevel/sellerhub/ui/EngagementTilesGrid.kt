/*
 * Shows engagement tiles as a grid of clickable cards, one for each tile. EngagementTilesGrid
 * picks a drawable from each tile's type and passes the value, caption and icon to EngagementCard.
 * EngagementCard only receives a plain click lambda, and the grid wraps that lambda so each click
 * reports the tile's EngagementTileType to the caller.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState.State.EngagementTile
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState.State.EngagementTileType
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun EngagementTilesGrid(
    modifier: Modifier = Modifier,
    engagementTiles: List<EngagementTile>,
    onEngagementTileClick: (EngagementTileType) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(130.dp),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 500.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(engagementTiles) { tile ->
            val value = tile.value
            val caption = tile.caption
            // The when has no else branch, so adding an EngagementTileType stops compilation here
            // until the new type is given an icon.
            val iconRes = when (tile.type) {
                EngagementTileType.Offers -> R.drawable.tag_dollar
                EngagementTileType.Questions -> R.drawable.speech_bubble_dash
            }

            // The onClick lambda captures this tile, so each card reports its own type.
            EngagementCard(
                value = value,
                caption = caption,
                iconRes = iconRes,
                onClick = {
                    onEngagementTileClick(tile.type)
                },
            )
        }
    }
}

@Composable
internal fun EngagementCard(
    modifier: Modifier = Modifier,
    value: String,
    caption: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // The 16.dp is passed by position between named arguments, so it binds to TGCard's third
    // parameter; reordering that signature would change what it sets.
    TGCard(
        modifier = modifier,
        color = contentBackgroundColor(),
        16.dp,
        elevation = 4.dp,
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyBold(value)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TGIcon(
                    modifier = Modifier.size(16.dp),
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = "",
                    tint = TangramTheme.colors.TGtextSecondary,
                )
                // Holding the caption to one ellipsized line keeps the cards a steady height in
                // cells as narrow as 130dp.
                TGCaption(
                    text = caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
