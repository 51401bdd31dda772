/*
 * Draws a circular watchlist button in the top-end corner of a Box. It moves vertically with a
 * pixel offset that the caller passes in as State. On each composition it compares that offset
 * with the button's own height to decide visibility, then places the button so its centre sits on
 * the offset line. A remembered flag turns off the entry animation the first time the button is
 * composed visible, so only later reappearances scale in. The icon and its content description
 * both follow isWatchlisted.
 */
package nz.co.fenrevel.fenrevel.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The FAB (floating action button) used for watchlisting an item
 * It is positioned by the watchlist section's offset and is shown only while that offset exceeds the FAB size
 */
@Composable
fun BoxScope.WatchlistFloatingActionButton(
    watchlistFabSectionOffset: State<Int>,
    isWatchlisted: Boolean,
    onWatchlistButtonClick: () -> Unit,
) {
    val fabSize = 56.dp
    // Stays true until the button has been composed visible once, and selects the entry transition
    // below.
    val showFab = remember {
        mutableStateOf(true)
    }
    // Compares the pixel offset with the FAB size converted to pixels, so the threshold is 56 dp.
    val isVisible = watchlistFabSectionOffset.value > with(LocalDensity.current) { fabSize.toPx() }
    // Reading watchlistFabSectionOffset.value here and in the offset modifier subscribes this
    // composable to the State, so every offset change recomposes it and moves the button.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(end = 16.dp),
        enter = when {
            // Don't animate when fab first appears, only when it moves
            isVisible && showFab.value -> EnterTransition.None
            else -> scaleIn()
        },
        exit = scaleOut()
    ) {
        // The y offset is the section offset in dp minus half the button height, so the button
        // straddles the section's top edge: at density 2, an offset of 300 px gives 150 dp − 28 dp
        // = 122 dp.
        FloatingActionButton(
            onClick = { onWatchlistButtonClick() },
            modifier = Modifier
                .size(fabSize)
                .offset(y = -fabSize / 2 + with(LocalDensity.current) { watchlistFabSectionOffset.value.toDp() })
                .align(Alignment.TopEnd)
                .testTag("watchlist fab"),
            backgroundColor = TangramTheme.colors.TGAccentAlias,
            content = {
                TGIcon(
                    id = when {
                        // The tick icon marks an item already on the watchlist, and the plus icon
                        // offers to add it.
                        isWatchlisted -> R.drawable.ic_binoculars_tick
                        else -> R.drawable.ic_binoculars_plus
                    },
                    contentDescription = stringResource(
                        id = when {
                            isWatchlisted -> R.string.listing_remove_from_watchlist
                            else -> R.string.listing_add_to_watchlist
                        }
                    ),
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.White
                )
            }
        )
        // Clears the flag during the first visible composition, so any later hide and show uses
        // scaleIn instead of appearing instantly.
        if (isVisible) {
            showFab.value = false
        }
    }
}
