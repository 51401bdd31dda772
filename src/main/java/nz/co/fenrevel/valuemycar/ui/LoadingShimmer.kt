/*
 * Draws a loading placeholder: the value result header above grey rounded bars whose fill carries
 * a moving gradient sweep. LoadingShimmer lays out the header and a padded column of bars. Both
 * bar composables size and clip a light grey box, then call shimmerLoadingAnimation. That modifier
 * runs an endless linear transition and slides a surface-coloured gradient along x by the animated
 * value. Each bar builds its own transition.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloat
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LoadingShimmer(modifier: Modifier = Modifier,
                   color: Color = Color.Unspecified) {

    // The test tag lets UI tests find this placeholder by the name "LoadingShimmer".
    Column(modifier = modifier.testTag("LoadingShimmer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's first parameter is left at its default
        ValueMyCarHeader(
            overline = stringResource(R.string.value_my_car_title_result),
            heading = stringResource(R.string.value_my_car_title),
            description = stringResource(R.string.value_my_car_subtitle_result),
            icon = R.drawable.value_my_car_illustration_result,
            iconTint = color
        )
        // mobile shimmer details
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FullRectangleLine(30)
            // Padding a zero-size Spacer on both sides yields a 32dp gap, since 16dp is added
            // above and 16dp below.
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            ComponentRectangleLine(height = 30, width = 100)
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            FullRectangleLine(100)
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            FullRectangleLine(30)
        }
    }
}

/**
 * Sizes are plain Ints read as dp. Clip comes first, so both the grey fill and the shimmer drawn
 * inside it keep the 4dp rounded corners.
 */
@Composable
fun ComponentRectangleLine(height: Int, width: Int) = Box(
    modifier = Modifier
        .clip(RoundedCornerShape(4.dp))
        .background(Color.LightGray)
        .size(width = width.dp, height = height.dp)
        .shimmerLoadingAnimation()
)

/**
 * Same as ComponentRectangleLine, but it takes the column's full width instead of a fixed width.
 */
@Composable
fun FullRectangleLine(height: Int) = Box(
    modifier = Modifier
        .clip(RoundedCornerShape(4.dp))
        .background(Color.LightGray)
        .height(height.dp)
        .fillMaxWidth()
        .shimmerLoadingAnimation()
)

/**
 * composed is needed because the theme colours and the remembered transition can only be read
 * during composition. With the defaults, the value runs from 0 to 1500 in 1000 ms and then jumps
 * back. The band therefore moves from x −500..0 to x 1000..1500, in pixels.
 */
fun Modifier.shimmerLoadingAnimation(
    widthOfShadowBrush: Int = 500,
    angleOfAxisY: Float = 270f,
    durationMillis: Int = 1000,
) =
    composed {
        // The alphas rise to 1.0 and fall back to 0.5, so the band is most opaque at its centre.
        // The grey background shows partly through toward its edges.
        val shimmerColors = listOf(
            TangramTheme.colors.TGSurface.copy(alpha = 0.5f),
            TangramTheme.colors.TGSurface.copy(alpha = 0.8f),
            TangramTheme.colors.TGSurface.copy(alpha = 1.0f),
            TangramTheme.colors.TGSurface.copy(alpha = 0.8f),
            TangramTheme.colors.TGSurface.copy(alpha = 0.5f)
        )

        val transition = rememberInfiniteTransition(label = "")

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

        // The end point's y of 270 against a start y of 0 tilts the gradient diagonally. Beyond
        // the start and end points, the default clamp tiling repeats the 0.5-alpha edge colour.
        this.background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(
                    x = translateAnimation.value - widthOfShadowBrush,
                    y = 0.0f
                ),
                end = Offset(
                    x = translateAnimation.value,
                    y = angleOfAxisY
                )
            )
        )
    }
