/*
 * Draws a full-width rounded card with an icon tile on the left and a bold title above a caption
 * on the right. The outer modifier chain runs in order: outer padding, a thin outline, a soft
 * shadow that is added only in light theme, then the clip and background, and last the click
 * handler, which is only wired up when one is passed. The icon tile gets its own outline only when
 * bordered is true, so callers can switch between framed and plain icons.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.advancedShadow
import nz.norbenex.compose.util.modifyIf

@Composable
fun CreateCollectionButton(
    title: String,
    subtitle: String,
    icon: Painter,
    bordered: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // One shape is shared by the outer outline, the clip and the icon tile, so all the corners
    // stay in step; its 8.dp radius matches the cornersRadius given to the shadow below.
    val shape = RoundedCornerShape(8.dp)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .border(0.5.dp, TangramTheme.colors.TGoutline, shape = shape)
            .modifyIf(!isSystemInDarkTheme()) {
                // The shadow is passed to modifyIf under !isSystemInDarkTheme(), so it is tied to
                // light theme only.
                this.then(
                    Modifier.advancedShadow(
                        alpha = 0.5f,
                        cornersRadius = 8.dp,
                        shadowBlurRadius = 5.dp
                    )
                )
            }
            .clip(shape)
            .background(WatchlistTheme.colors.dropDownBackground)
            .modifyIf(onClick != null) {
                // The !! depends on this block being gated by onClick != null. With a null handler
                // the card gets no click behaviour.
                this.clickable(onClick = onClick!!)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tile is always clipped to the shared shape. When bordered is false, the empty
            // Modifier adds nothing to the chain.
            Box(
                modifier = Modifier
                    .clip(shape = shape)
                    .then(
                        if (bordered)
                            Modifier.border(0.5.dp, TangramTheme.colors.TGoutline, shape = shape)
                        else Modifier
                    )
            ) {
                // The icon is 35.dp square with 16.dp padding on each side, so the tile is 67.dp
                // across. It is tinted with the theme's primary colour.
                Icon(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(16.dp)
                        .width(35.dp)
                        .height(35.dp),
                    tint = TangramTheme.colors.TGPrimary
                )
            }
            // Start padding of 16.dp separates the text column from the icon tile.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
            ) {
                TGBodyBold(text = title)
                TGCaption(text = subtitle)
            }
        }
    }
}
