/*
 * Shows the watchlist toggle as a 32.dp circle on a glacier10 background, with TGIconButton
 * inside. The button's drawable switches between the added and empty icons based on isOnWatchlist.
 * No state is kept here: clicks go straight to onWatchlistClick, and the icon only changes when
 * the caller recomposes with a new flag.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.R
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.glacier10

@Composable
internal fun WatchlistIconView(
    modifier: Modifier = Modifier,
    isOnWatchlist: Boolean,
    onWatchlistClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .background(glacier10, CircleShape),
    ) {
        // Both icons are tinted black whatever their own colours, and they share one
        // contentDescription for either state.
        TGIconButton(
            drawable = if (isOnWatchlist) R.drawable.ic_watchlist_added else R.drawable.ic_watchlist_empty,
            contentDescription = "Add or remove from watchlist",
            modifier = Modifier.testTag("suggested_for_you_watchlist_button"),
            tint = Color.Black,
            onClick = onWatchlistClick
        )
    }
}
