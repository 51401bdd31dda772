/*
 * Builds an animated shimmer brush. It is a three-stop linear gradient whose end point is driven
 * by an infinite transition. Reading the animated value during composition makes the caller
 * recompose each frame and get a new Brush.
 */
package nz.norbenex.compose.shimmer

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun createBrush(start: Offset = Offset.Zero): Brush {
    // The faint middle stop between two 0.8-alpha stops forms the visible highlight band.
    val shimmerColors = listOf(
        TangramTheme.colors.TGShimmerBg.copy(alpha = 0.8f),
        TangramTheme.colors.TGShimmerBg.copy(alpha = 0.1f),
        TangramTheme.colors.TGShimmerBg.copy(alpha = 0.8f),
    )

    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 1000 over one second, then jumps back to 0, because
    // infiniteRepeatable restarts by default.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = FastOutLinearInEasing
            )
        )
    )
    // The end sits at (v, v), so with the default start the gradient spans a growing diagonal; at
    // v=500 it covers 0..500 on both axes.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = start,
        end = Offset(x = translateAnimation.value, y = translateAnimation.value)
    )
}
