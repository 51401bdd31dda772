package nz.co.fenrevel.fenrevel.ui.pager

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.min

/**
 * Renders a page indicator with unlimited number of dots.
 *
 * @param modifier Compose modifier to be applied to the page indicator.
 * @param pagerState The pager state whose pages are indicated.
 * @param properties The page indicator properties defined by [PageIndicatorProperties].
 * @param modulus The divisor of the total page count used for the infinite swipe.
 * @param limit The maximum number of visible dot, to avoid busying the UI.
 *
 * @see PageIndicatorProperties
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    properties: PageIndicatorProperties = PageIndicatorProperties(),
    modulus: Int = 1,
    limit: Int = Int.MAX_VALUE
) {

    val dots = indicatorDots(pagerState, modulus, limit)
    // Keying the transition on the whole dot list lets each dot animate its size and alpha when
    // its kind changes after a page swipe.
    val transition = updateTransition(dots, label = "transition")

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // One Box is composed for every page, including hidden ones, so each dot keeps its own
        // animation state.
        dots.indices.forEach { index ->

            val size: Dp by transition.animateDp(
                label = "size",
            ) { mode ->
                when (mode.getOrElse(index) { Dots.Hidden }) {
                    Dots.Main -> properties.mainDotSize + (properties.spacing * 2)
                    Dots.Nearby -> properties.nearbyDotSize + (properties.spacing * 2)
                    Dots.Overflow -> properties.overflowDotSize + (properties.spacing * 2)
                    // A hidden dot collapses to zero width and takes no room in the row.
                    Dots.Hidden -> 0.dp
                }
            }

            val alpha: Float by transition.animateFloat(
                label = "alpha",
            ) { mode ->
                when (mode.getOrElse(index) { Dots.Hidden }) {
                    Dots.Main -> properties.mainDotAlpha
                    Dots.Nearby -> properties.nearbyDotAlpha
                    Dots.Overflow -> properties.overflowDotAlpha
                    Dots.Hidden -> 0f
                }
            }

            Box(
                modifier = Modifier
                    .testTag(tag = "$index - ${dots[index].name}")
                    .size(size)
                    .padding(properties.spacing)
                    .clip(CircleShape)
                    .alpha(alpha)
                    .background(properties.color)
            )

        }

    }

}

/**
 * Computes the kind of dot shown for every page.
 */
private fun indicatorDots(pagerState: PagerState, modulus: Int, limit: Int): List<Dots> {

    //  calculate the total number of pages and the current page.
    val pageCount = pagerState.pageCount / modulus
    // This guard prevents a division by zero in the remainder below. It applies when the pager has
    // fewer pages than modulus or none at all.
    if (pageCount == 0) return emptyList()
    // The pager can report modulus times the real page count for infinite swipe, so the page index
    // is folded back into 0 until pageCount.
    val currentPage = (pagerState.currentPage % pageCount)

    //  define the actual number of dots displayed
    val displayedCount = min(pageCount, limit)

    //  calculates the range of the displayed dots
    val range = when {
        // Near the start the window is pinned to page 0. With limit 5, currentPage 0 to 3 gives
        // the range 0..4.
        currentPage <= ceil(displayedCount.toDouble() / 2) -> {
            0
        }
        // Near the end the window is pinned to the last displayedCount pages. Example: pageCount
        // 10, limit 5, currentPage 8 gives 8 >= 10 - 3, so the range is 5..9.
        currentPage >= pageCount - ceil(displayedCount.toDouble() / 2) -> {
            pageCount - displayedCount
        }
        else -> {
            // In the middle the window is centred on the current page. Example: pageCount 10,
            // limit 5, currentPage 5 gives 5 - 2 = 3, so the range is 3..7.
            currentPage - (displayedCount / 2)
        }
    }.let { it until it + displayedCount }

    //  show the overflow dots only if there are more pages to swipe to left/right
    return List(pageCount) { index ->
        when {
            // The current page is checked first, so it stays Main even when it sits on an edge of
            // the window.
            index == currentPage -> Dots.Main
            // An edge dot of the window shrinks to overflow size only when more pages lie beyond
            // it. At page 0 or the last page it stays a normal dot.
            index == range.start && index > 0  //  isFirst
                -> Dots.Overflow
            index == range.endInclusive && index < pageCount - 1  //  isLast
                -> Dots.Overflow
            index in range  //  isCentral
                -> Dots.Nearby
            else -> Dots.Hidden
        }
    }

}
