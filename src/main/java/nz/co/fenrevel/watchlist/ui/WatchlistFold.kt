/*
 * Draws a corner fold on a listing card that shows whether the listing is on the watchlist. It
 * cross-fades between a tick and an add icon. The state is passed in and taps go to onClick, so
 * the caller owns both.
 */
package nz.co.fenrevel.watchlist.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.FoldingCornerCardShape
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * The watchlist fold of a card's top-end corner: a tick when the listing is on the watchlist, the
 * add icon otherwise. A tap reports the click; the caller decides the new state.
 */
@Composable
fun WatchlistFoldCompose(isOnWatchList: Boolean, onClick: () -> Unit) {
    // Only the fourth corner size is non-zero, so the 8 dp fold is drawn on that one corner. The
    // whole fold is clickable.
    Box(
        modifier = Modifier
            .background(
                color = TangramTheme.colors.TGBackgroundColor,
                shape = FoldingCornerCardShape(CornerSize(0.dp), CornerSize(0.dp), CornerSize(0.dp), CornerSize(8.dp))
            )
            .clickable(onClick = onClick)
    ) {
        // When isOnWatchList changes, the old icon fades out and the new one fades in.
        Crossfade(targetState = isOnWatchList) { isOnWatchList: Boolean ->
            when {
                // The tick is shown while the listing is on the watchlist, so its description
                // names the removal that a tap leads to.
                isOnWatchList == true -> {
                    Icon(
                        painterResource(id = R.drawable.function_tick),
                        "remove from watchlist",
                        modifier = Modifier
                            .padding(4.dp)
                            .size(16.dp),
                        tint = TangramTheme.colors.TGBrandText
                    )
                }

                // Both icons use the same 4 dp padding and 16 dp size, so the fold keeps its size
                // when the icon swaps.
                isOnWatchList == false -> {
                    Icon(
                        painterResource(id = R.drawable.watchlist_add),
                        "add to watchlist",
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
 * Preview of the on-watchlist state, with a tap that does nothing.
 */
@Preview
@Composable
private fun WatchlistFoldPreview() {
    TGSurface {
        WatchlistFoldCompose(true) { }
    }
}
