// Stands in for me.onebone:toolbar-compose (not served): a toolbar whose height moves between the
// height of its pinned/road children (collapsed) and its tallest child (expanded), and whose
// children can stay pinned, travel between two alignments, or scroll away with parallax.
package me.onebone.toolbar

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Unlike the library's state, this one has no expand, collapse or fling functions. Its height
 * changes only through the scroll deltas dispatched to it and the bounds set during layout.
 */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) : ScrollableState {
    /** The toolbar's current height in px. */
    var height: Int by mutableIntStateOf(initial)
        private set

    var minHeight: Int = 0
        internal set(value) {
            field = value
            if (height < value) height = value
        }

    var maxHeight: Int = Int.MAX_VALUE
        internal set(value) {
            field = value
            if (height > value) height = value
        }

    /** 0 when collapsed, 1 when expanded. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    private val scrollableState = ScrollableState { delta -> consume(delta) }

    /** Grows (delta > 0) or shrinks the toolbar within its bounds; returns the delta used. */
    private fun consume(delta: Float): Float {
        val target = (height + delta).roundToInt().coerceIn(minHeight, maxHeight.coerceAtLeast(minHeight))
        val used = target - height
        height = target
        return used.toFloat()
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)
}

/**
 * The library's scope also offers a progress modifier that reports the collapse progress to a
 * listener. This stub offers only pin, road and parallax.
 */
interface CollapsingToolbarScope {
    /** Keeps the child at the top whatever the toolbar's height. */
    fun Modifier.pin(): Modifier = then(ToolbarChildData(ToolbarChild.Pin))

    /** Moves the child from [whenExpanded] to [whenCollapsed] as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        then(ToolbarChildData(ToolbarChild.Road(whenCollapsed, whenExpanded)))

    /** Scrolls the child away at [ratio] of the toolbar's collapse. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = then(ToolbarChildData(ToolbarChild.Parallax(ratio)))
}

internal sealed class ToolbarChild {
    object Pin : ToolbarChild()
    class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ToolbarChild()
    class Parallax(val ratio: Float) : ToolbarChild()
}

private class ToolbarChildData(val child: ToolbarChild) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = child
}

private object CollapsingToolbarScopeInstance : CollapsingToolbarScope

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = modifier.clipToBounds(),
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        val kinds = measurables.map { it.parentData as? ToolbarChild }
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        val fixed = placeables.filterIndexed { i, _ -> kinds[i] is ToolbarChild.Pin || kinds[i] is ToolbarChild.Road }
        val minHeight = (fixed.maxOfOrNull { it.height } ?: placeables.minOfOrNull { it.height } ?: 0).coerceAtMost(maxHeight)
        collapsingToolbarState.maxHeight = maxHeight
        collapsingToolbarState.minHeight = minHeight
        val height = collapsingToolbarState.height.coerceIn(minHeight, maxHeight)
        val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        val progress = collapsingToolbarState.progress
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                when (val kind = kinds[i]) {
                    is ToolbarChild.Road -> {
                        val space = IntSize(width, height)
                        val size = IntSize(placeable.width, placeable.height)
                        val collapsed = kind.whenCollapsed.align(size, space, LayoutDirection.Ltr)
                        val expanded = kind.whenExpanded.align(size, space, LayoutDirection.Ltr)
                        placeable.placeRelative(
                            (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                            (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt(),
                        )
                    }
                    is ToolbarChild.Parallax -> placeable.placeRelative(0, -((maxHeight - height) * kind.ratio).roundToInt())
                    else -> placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
