/*
 * Round icon button drawn over a listing card's image.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The options button drawn over a listing card's image: the options icon on a round surface.
 */
@Composable
fun CircularOverlayIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the IconButton, so it sets position and touch area, while the
    // circle keeps its own size.
    IconButton(onClick = onClick, modifier = modifier) {
        // The 4 dp padding is applied before the 32 dp size and the clip, so the visible circle
        // sits inset inside the button.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(TangramTheme.colors.TGSurface),
            contentAlignment = Alignment.Center
        ) {
            // There is no content description, so the icon itself is not announced.
            TGIcon(
                drawableId = R.drawable.options_menu,
                contentDescription = null,
                tint = TangramTheme.colors.TGIcon
            )
        }
    }
}
