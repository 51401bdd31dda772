package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A speech bubble: a box with corners rounded by [cornerRadius] over a tail [tailHeight] high
 * pointing down from its bottom edge, one corner radius in from the start. The tail takes the
 * bottom [tailHeight] of the bounds, so content keeps clear of it by that much.
 */
class SpeechBubbleShape(
    private val cornerRadius: Dp,
    private val tailHeight: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { cornerRadius.toPx() }
        val tail = with(density) { tailHeight.toPx() }
        val bodyBottom = size.height - tail
        val tailStart = if (layoutDirection == LayoutDirection.Ltr) radius else size.width - radius
        val tailReach = if (layoutDirection == LayoutDirection.Ltr) tail else -tail
        val path = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, bodyBottom, CornerRadius(radius, radius)))
            moveTo(tailStart, bodyBottom)
            lineTo(tailStart + tailReach, bodyBottom)
            lineTo(tailStart, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
