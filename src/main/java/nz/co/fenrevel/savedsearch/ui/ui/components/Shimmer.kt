/*
 * Builds an animated brush for loading placeholders. An infinite transition moves a value from -1
 * to 1 every 1500 ms, and that value shifts a gradient 1000 units wide along the x axis, with
 * tones picked from the system dark theme.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Loading placeholder brush for the saved-search views: a darker band sweeping left to right over
 * a lighter tone, restarting after each pass.
 */
@Composable
internal fun shimmer(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmerAnimation")
    // Restart jumps straight back to -1 instead of reversing, so the band always sweeps one way.
    val translateAnim = transition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1500, easing = LinearEasing),
            RepeatMode.Restart,
        ),
        label = "shimmerAnimation",
    )

    val light = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.1f) else Color.Gray.copy(alpha = 0.1f)
    val dark = if (isSystemInDarkTheme()) Color.Gray.copy(alpha = 0.4f) else Color.Gray.copy(alpha = 0.3f)

    val gradientWidth = 1000f
    // For example, a value of 0.5 gives start 500 and end 1500; a value of -1 puts the whole band
    // at x -1000 to 0.
    val xOffset = translateAnim.value * gradientWidth

    return Brush.linearGradient(
        colors = listOf(light, dark, light),
        start = Offset(x = xOffset, y = 0f),
        end = Offset(x = xOffset + gradientWidth, y = 0f),
    )
}
