/*
 * Shows a 56 dp floating action button pinned to the top end of a BoxScope. It appears only while
 * the caller's pixel offset is larger than the button size, and it moves down with that offset.
 * The first time it becomes visible it appears without the scale-in animation. Every later
 * appearance scales in, and hiding always scales out.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.watchlistfab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BoxScope.WatchlistFloatingActionButton(
    watchlistFabSectionOffset: State<Int>,
    icon: Int,
    onClick: () -> Unit,
) {
    val watchlistFabSize = 56.dp
    // Starts true so that a button already visible on first composition appears without animation.
    // The content block sets it to false once the button is visible, so only later entries
    // animate.
    var skipAnimation = remember { mutableStateOf(true) }
    // Compares the pixel offset with the FAB size converted to pixels, so the cut-off is 56 dp.
    val floatingActionButtonVisible = watchlistFabSectionOffset.value > LocalDensity.current.run { watchlistFabSize.toPx() }

    val modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(end = 16.dp)

    AnimatedVisibility(
        visible = floatingActionButtonVisible,
        modifier = modifier,
        enter = if (floatingActionButtonVisible && skipAnimation.value) EnterTransition.None else scaleIn(),
        exit = scaleOut(),
    ) {
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier
                .size(watchlistFabSize)
                .offset(y = -watchlistFabSize / 2 + LocalDensity.current.run { watchlistFabSectionOffset.value.toDp() })
                .align(Alignment.TopEnd),
            backgroundColor = TangramTheme.colors.TGBrandPrimary
        ) {
            TGIcon(
                icon,
                tint = TangramTheme.colors.TGPrimaryBottonText,
                contentDescription = stringResource(R.string.content_description_watchlist_button),
                modifier = Modifier.padding(12.dp)
            )
        }

        if (floatingActionButtonVisible) {
            skipAnimation.value = false
        }
    }
}
