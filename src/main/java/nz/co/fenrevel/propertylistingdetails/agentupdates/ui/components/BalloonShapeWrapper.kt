/*
 * Wraps caller content in a fixed-width balloon with an optional arrow on one side, built from a
 * shared BalloonShapeView outline. The same outline object drives the shadow and the clip. Padding
 * on the arrow side keeps the content inside the body of the balloon.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.bluffoyster10

@Composable
fun BalloonShapeWrapper(
    modifier: Modifier = Modifier,
    side: ArrowSide? = ArrowSide.TOP,
    arrowSize: Dp = 16.dp,
    radius1: Dp = 16.dp,
    radius2: Dp = 16.dp,
    radius3: Dp = 16.dp,
    backgroundColor: Color = bluffoyster10,
    shadowElevation: Dp = 8.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outline works in pixels, so each Dp size is converted with the current screen density;
    // at density 2.0 a 16.dp arrow becomes 32f px.
    val density = LocalDensity.current
    val arrowHeight = with(density) { arrowSize.toPx() }
    val radiusPx1 = with(density) { radius1.toPx() }
    val radiusPx2 = with(density) { radius2.toPx() }
    val radiusPx3 = with(density) { radius3.toPx() }

    // The arguments are positional, so their order must match BalloonShapeView's parameter order,
    // which does not follow the radius numbering.
    val balloonShapeView = BalloonShapeView(
        arrowHeight,
        radiusPx1,
        radiusPx3,
        side,
        radiusPx2
    )

    // Modifier order matters here: the shadow is drawn before the clip, so it falls outside the
    // outline; the background comes after the clip, so it fills only the balloon; padding comes
    // last, so only the content is inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(shadowElevation, balloonShapeView)
            .graphicsLayer {
                // Leaves this layer unclipped; the clip that follows trims the background and
                // content to the balloon outline.
                clip = false
            }
            .clip(balloonShapeView)
            .background(backgroundColor)
            // Keep the content clear of the arrow on whichever side it is drawn
            .padding(
                start = if (side == ArrowSide.LEFT || side == ArrowSide.TOP_LEFT) arrowSize else 0.dp,
                top = if (side == ArrowSide.TOP) arrowSize else 0.dp,
                end = if (side == ArrowSide.RIGHT) arrowSize else 0.dp,
                bottom = if (side == ArrowSide.BOTTOM || side == ArrowSide.BOTTOM_LEFT) arrowSize else 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
