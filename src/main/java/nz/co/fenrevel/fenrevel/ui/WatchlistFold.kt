/*
 * Provides the watchlist toggle drawn in a corner, plus a solid accent triangle. WatchlistFold
 * switches between two clickable views based on isWatchlisted. When the item is watchlisted it
 * shows the Lottie fold, which reports false on tap. Otherwise it shows an add icon, which reports
 * true, leaving the caller to store the flipped state. FoldAnimation loads its animation from a
 * raw resource and either plays it once or jumps straight to its end frame.
 */
package nz.co.fenrevel.fenrevel.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WatchlistFold(
    modifier: Modifier = Modifier,
    isWatchlisted: Boolean,
    onWatchlistClick: (Boolean) -> Unit,
    animate: Boolean = true
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The callback receives the requested new state, the opposite of the current
        // isWatchlisted.
        if (isWatchlisted) {
            FoldAnimation(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        onWatchlistClick(false)
                    },
                animate = animate
            )
        } else {
            // Scaling X by −1 mirrors the icon horizontally, and because clickable comes before
            // padding, the 8 dp padding is part of the tap target.
            TGIcon(
                id = R.drawable.watchlist_add,
                contentDescription = stringResource(id = R.string.watchlist),
                modifier = Modifier
                    .clickable {
                        onWatchlistClick(true)
                    }
                    .align(Alignment.TopEnd)
                    .padding(all = 8.dp)
                    .scale(scaleX = -1f, scaleY = 1f),
                tint = Color.White
            )
        }
    }
}

@Composable
private fun FoldAnimation(
    modifier: Modifier = Modifier,
    animate: Boolean = true
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.watchlistanim))
    // Plays a single pass at 0.4 times normal speed once the composition has loaded.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.4f,
        iterations = 1
    )
    // When animate is false, the progress lambda returns 1f, so the final frame shows at once and
    // the running progress is ignored.
    LottieAnimation(
        composition = composition.value,
        progress = { if (animate) progress else 1f },
        modifier = modifier
            .size(50.dp)
            .testTag("watchlist icon")
    )
}

@Composable
fun WatchlistTriangle(
    modifier: Modifier = Modifier
) {
    val watchlistColor = TangramTheme.colors.TGAccentAlias
    // The path runs from the top-left to the top-right to the bottom-right corner, so the right
    // angle sits at the top-right and the fill covers the upper-right half of the 24 dp square.
    Canvas(
        modifier = modifier.size(24.dp),
        onDraw = {
            // triangle with 90 degree angle
            val trianglePath = Path()
            trianglePath.moveTo(0f, 0f)
            trianglePath.lineTo(size.width, 0f)
            trianglePath.lineTo(size.width, size.height)
            trianglePath.close()
            drawPath(trianglePath, watchlistColor)
        }
    )
}
