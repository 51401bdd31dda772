package nz.co.fenrevel.fenrevel.ui.pager

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The look of a [PageIndicator]: the size and alpha of each kind of dot, the spacing around a dot
 * and the dots' colour.
 */
data class PageIndicatorProperties(
    val mainDotSize: Dp = 8.dp,
    val nearbyDotSize: Dp = 6.dp,
    val overflowDotSize: Dp = 4.dp,
    val mainDotAlpha: Float = 1f,
    val nearbyDotAlpha: Float = 0.6f,
    val overflowDotAlpha: Float = 0.6f,
    val spacing: Dp = 2.dp,
    val color: Color = Color.White,
)

/**
 * The kind of dot a [PageIndicator] shows for a page.
 */
enum class Dots {
    Main,
    Nearby,
    Overflow,
    Hidden,
}
