/*
 * Draws a grey placeholder layout for use while content loads, built from rounded bars that each
 * carry a moving highlight. LoadingShimmer stacks full-width and fixed-size bars between spacers.
 * Each bar clips, fills light grey, sizes itself and then applies shimmerLoadingAnimation, which
 * paints an animated gradient made from the theme surface colour.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun LoadingShimmer() {
    Column {
        // Gives bars of 30dp, 100x30dp, 100dp and 30dp from top to bottom. Each Spacer has no
        // content, so its 16dp vertical padding on both sides leaves a 32dp gap.
        Column(Modifier.padding(16.dp)) {
            FullRectangleLine(
                height = 30
            )
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            ComponentRectangleLine(
                height = 30,
                width = 100
            )
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            FullRectangleLine(
                height = 100
            )
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            FullRectangleLine(
                height = 30
            )
        }
    }
}

@Composable
internal fun ComponentRectangleLine(
    height: Int,
    width: Int
) {
    // The clip comes first, so both the grey fill and the later shimmer background get the 4dp
    // rounded corners. The height and width arguments are treated as dp.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = Color.LightGray)
            .size(
                height = height.dp,
                width = width.dp
            )
            .shimmerLoadingAnimation()
    )
}

@Composable
internal fun FullRectangleLine(
    height: Int
) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = Color.LightGray)
            .height(height.dp)
            .fillMaxWidth()
            .shimmerLoadingAnimation()
    )
}

/**
 * The defaults give a 500-unit brush band, a gradient end at y 270 and a 1000ms sweep. composed is
 * needed because the body reads the theme and remembers a transition for each element it modifies.
 */
@Suppress("MagicNumber")
internal fun Modifier.shimmerLoadingAnimation(
    widthOfShadowBrush: Int = 500,
    angleOfAxisY: Float = 270f,
    durationMillis: Int = 1000
): Modifier = composed {

    val surfaceBrightColor = TangramTheme.colors.TGSurface

    // The alpha rises 0.5, 0.8, 1.0 and falls back, so the brightest band sits in the middle of
    // the gradient.
    val shimmerColors = listOf(
        surfaceBrightColor.copy(alpha = 0.5f),
        surfaceBrightColor.copy(alpha = 0.8f),
        surfaceBrightColor.copy(alpha = 1.0f),
        surfaceBrightColor.copy(alpha = 0.8f),
        surfaceBrightColor.copy(alpha = 0.5f)
    )

    val transition = rememberInfiniteTransition(
        label = ""
    )

    // Moves linearly from 0 to 1500 (1000 + 500) over 1000ms, then jumps back to 0 and repeats.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer loading animation"
    )

    // The gradient spans x from value-500 to value. At 0 the band lies at -500..0, off the left
    // edge, and at 1500 it has moved on to 1000..1500. The 0-to-270 y change tilts the band, and
    // the gradient is drawn over the earlier grey fill.
    this.background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(
                x = translateAnimation.value - widthOfShadowBrush,
                y = 0f
            ),
            end = Offset(
                x = translateAnimation.value,
                y = angleOfAxisY
            )
        )
    )
}
