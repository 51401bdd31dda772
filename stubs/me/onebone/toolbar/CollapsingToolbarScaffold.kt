// Stands in for me.onebone:toolbar-compose (not served): a collapsing toolbar above a body; the
// body's nested scrolling first collapses the toolbar, and expands it again only once the body is
// back at its top.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The library also has EnterAlways and EnterAlwaysCollapsed. This stub has only
 * ExitUntilCollapsed, and the scaffold ignores whichever strategy it is given.
 */
enum class ScrollStrategy { ExitUntilCollapsed }

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState(),
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

interface CollapsingToolbarScaffoldScope {
    /** Places a body child at [alignment] within the body's area. */
    fun Modifier.align(alignment: Alignment): Modifier = then(BodyAlignment(alignment))
}

private class BodyAlignment(val alignment: Alignment) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@BodyAlignment
}

private object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    @Suppress("UNUSED_PARAMETER") scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState) {
        // Unlike the library, this connection has no fling handlers, so no fling velocity is
        // handed to the toolbar. The toolbar moves only by the scroll deltas offered to it here.
        object : NestedScrollConnection {
            // Scrolling the body up collapses the toolbar before the body moves.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero

            // What the body could not use going down (it is at its top) expands the toolbar.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero
        }
    }
    Layout(
        content = {
            CollapsingToolbar(modifier = toolbarModifier, collapsingToolbarState = toolbarState) { toolbar() }
            CollapsingToolbarScaffoldScopeInstance.body()
        },
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier,
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables.first().measure(loose)
        val bodyHeight = (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        val bodyConstraints = loose.copy(maxHeight = if (constraints.hasBoundedHeight) bodyHeight else constraints.maxHeight)
        val bodyMeasurables = measurables.drop(1)
        val bodyPlaceables = bodyMeasurables.map { it.measure(bodyConstraints) }
        val width = maxOf(toolbarPlaceable.width, bodyPlaceables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else toolbarPlaceable.height + (bodyPlaceables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            val area = IntSize(width, height - toolbarPlaceable.height)
            bodyPlaceables.forEachIndexed { i, placeable ->
                val alignment = (bodyMeasurables[i].parentData as? BodyAlignment)?.alignment ?: Alignment.TopStart
                val at = alignment.align(IntSize(placeable.width, placeable.height), area, layoutDirection)
                placeable.place(at.x, toolbarPlaceable.height + at.y)
            }
            toolbarPlaceable.place(0, 0)
        }
    }
}

/** The same scaffold, for callers that name the body `content`. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    content: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) = CollapsingToolbarScaffold(modifier, state, scrollStrategy, enabled = true, toolbar = toolbar, body = content)
