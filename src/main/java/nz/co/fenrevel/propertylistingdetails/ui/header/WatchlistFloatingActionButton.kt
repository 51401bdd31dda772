package nz.co.fenrevel.propertylistingdetails.ui.header

import android.os.Build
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.norbenex.R
import nz.norbenex.compose.icons.TGIcon

/**
 * The FAB that add the current listing to the Watchlist or remove it from the Watchlist depending on current state
 *
 * @param watchlistFabSectionOffset the current offset of the middle section and is used for
 * positioning the FAB vertically on listing details screen
 * @param extraHeight the height of the header offset that is applied to the watchlist FAB
 * @param isInWatchlist indicates if item is currently in the Watchlist or not
 * @param onWatchlistTapped the callback for adding or removing item to the Watchlist
 */
@Composable
fun BoxScope.WatchlistFloatingActionButton(
    watchlistFabSectionOffset: State<Int>,
    extraHeight: Dp,
    isInWatchlist: Boolean,
    onWatchlistTapped: (WatchlistOrigin) -> Unit
) {
    // The standard FAB size; it is used for layout, the visibility threshold and centring the
    // offset.
    val fabSize = 56.dp

    // Height of the FAB plus the header offset, in pixels.
    var fabOffsetPx = ((fabSize + extraHeight) * LocalDensity.current.density).value.toInt()

    // Whether the FAB is appearing for the first time; it then shows without an enter animation.
    var isFirstAppearance = remember {
        mutableStateOf(true)
    }

    // Below Android 15 (SDK 35) the header offset is not taken into account.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) fabOffsetPx = 0

    // don't show FAB until the middle section of the panel has scrolled enough for the FAB to animate fully into a docked position
    val fabSizePx = with(LocalDensity.current) { fabSize.toPx() }
    val isVisible = remember(watchlistFabSectionOffset.value, fabSizePx) {
        // This compares a pixel difference against the FAB size in pixels. It is recomputed only
        // when the section offset or the density changes.
        watchlistFabSectionOffset.value - fabOffsetPx > fabSizePx
    }


    // If the FAB is already visible on its first composition, it appears in place without scaling.
    // Every later reappearance scales in.
    val enterTransition = if (isVisible && isFirstAppearance.value) {
        EnterTransition.None
    } else {
        scaleIn()
    }
    // Hiding always scales out, even on the first appearance.
    val exitTransition = scaleOut()

    // vertical offset of the FAB, derived from the middle section's offset
    val fabOffsetX = calculateFabOffset(fabSize, watchlistFabSectionOffset.value)

    // The button is anchored to the top end of the parent Box; only its vertical offset moves.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(end = 16.dp),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        FloatingActionButton(
            onClick = { onWatchlistTapped(WatchlistOrigin.ListingDetailsFab) },
            modifier = Modifier
                .size(fabSize)
                .offset {
                    // The horizontal offset is always 0; only the vertical position follows the
                    // section.
                    IntOffset(
                        0,
                        fabOffsetX
                    )
                }
                .testTag("watchlist fab"),
            backgroundColor = colorResource(id = nz.co.fenrevel.propertylistingdetails.R.color.floating_action_button),
        ) {
            TGIcon(
                id = if (isInWatchlist) R.drawable.ic_binoculars_tick else R.drawable.ic_binoculars_plus,
                contentDescription = stringResource(
                    if (isInWatchlist)
                        R.string.listing_remove_from_watchlist
                    else
                        R.string.listing_add_to_watchlist
                ),
                tint = Color.White,
            )
        }
        // This is cleared from inside the visible content, so only the first shown composition
        // skips the enter animation.
        if (isVisible) {
            isFirstAppearance.value = false
        }
    }
}

@Composable
private fun calculateFabOffset(fabSize: Dp, signalValue: Int) : Int {

    // This centres the FAB on the section edge by subtracting half the FAB height. For example, at
    // density 2 a signal of 200px is 100dp; -28dp + 100dp = 72dp, which is 144px (200 - 56).
    val dynamicOffset = with(LocalDensity.current) { (-fabSize / 2 + signalValue.toDp()).toPx().roundToInt() }

    return dynamicOffset
}
