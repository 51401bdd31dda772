/*
 * Adds a looping diagonal highlight that sweeps over whatever the modified composable draws. An
 * infinite transition drives progress from 0 to 1. On each frame the draw block paints the content
 * first. It then paints a linear gradient whose end point grows with progress, blended onto the
 * content only.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.animation.core.EaseInOutCirc
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer

import kotlin.math.sqrt

@Composable
fun Modifier.platinumPartnerShimmer(): Modifier = composed {
    // Each cycle waits 2000 ms, eases progress from 0 to 1 over 2000 ms, then restarts at 0. So a
    // sweep starts every 4 seconds.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                delayMillis = 2000,
                easing = EaseInOutCirc,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )
    // The 0.99 alpha makes this content draw into its own layer. SrcAtop then blends only against
    // this content's pixels and not what lies behind it. clipToBounds keeps the gradient inside
    // the bounds.
    Modifier
        .graphicsLayer { alpha = 0.99f }
        .clipToBounds()
        .drawWithContent {
            val width = size.width
            val height = size.height
            val rect = Rect(Offset.Zero, Size(width, height))
            val widthRoot = sqrt(width)
            val pivotY = widthRoot * widthRoot
            val colorStops = arrayOf(
                0.5f to Color.Transparent,
                0.7f to Color(0x99FFFFFF),
                1f to Color.Transparent,
            )
            // The gradient end runs from the origin to four times the size. It is clear up to 0.5
            // of its length and peaks in white at 0.7. At progress 0.25 the end is (width,
            // height), so the peak sits at 0.7 of the diagonal. At progress 1 the whole band lies
            // past the bounds.
            val shimmerWidth = progress * (width * 4)
            val shimmerHeight = progress * (height * 4)
            drawContent()
            withTransform({
                rotate(0f, pivot = Offset(0f, pivotY))
            }) {
                drawRect(
                    brush = Brush.linearGradient(
                        colorStops = *colorStops,
                        start = Offset.Zero,
                        end = Offset(shimmerWidth, shimmerHeight),
                    ),
                    size = rect.size,
                    topLeft = rect.topLeft,
                    blendMode = BlendMode.SrcAtop,
                )
            }
        }
}
