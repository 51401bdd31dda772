/*
 * Draws a small corner button that toggles a watchlist state: a tinted fold background sits in the
 * top-end corner, and an icon over it crossfades between a tick when watched and an add mark when
 * not. The button keeps no state of its own, so the caller holds the watched flag and must flip it
 * in onClick for the icon to change.
 */
package nz.co.fenrevel.fenrevel.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WatchlistCorner(
    watched: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because the caller's modifier is applied first, a size set there takes precedence over the
    // fixed 42 by 40 dp given here.
    IconButton(
        { onClick() },
        modifier = modifier
            .width(42.dp)
            .height(40.dp)
            .semantics { contentDescription = "toggle watchlist" }
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {

            // The box fills the button so the fold background and the icon overlay in its top-end corner
            Image(
                painter = painterResource(R.drawable.watchlist_fold_background),
                contentDescription = "",
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGBrandActive)
            )

            // Crossfade animates between the two icons whenever watched changes; the lambda reads
            // hasWatched rather than watched, so the outgoing frame keeps its old icon during the
            // fade.
            Crossfade(targetState = watched) { hasWatched ->

                if (hasWatched) {
                    Icon(
                        painter = painterResource(R.drawable.function_tick),
                        contentDescription = "remove from watchlist",
                        modifier = Modifier
                            .padding(4.dp)
                            .size(16.dp),
                        tint = TangramTheme.colors.TGBrandText
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.watchlist_add),
                        contentDescription = "add to watchlist",
                        modifier = Modifier
                            .padding(4.dp)
                            .size(16.dp),
                        tint = TangramTheme.colors.TGBrandText
                    )
                }
            }
        }
    }
}

/**
 * The preview shows only the watched state, with the tick icon.
 */
@Preview
@Composable
private fun WatchlistCornerPreview() {
    Surface {
        WatchlistCorner(
            watched = true,
            onClick = {}
        )
    }
}
