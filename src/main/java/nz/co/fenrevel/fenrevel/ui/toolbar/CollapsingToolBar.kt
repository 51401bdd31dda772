package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

val COLLAPSED_TOP_BAR_HEIGHT = 56.dp

/**
 * A common collapsing toolbar used within [CollapsingToolBar]
 *
 * @param topBarHeight top bar height to not include negative scroll value
 * @param expandedHeight height of expanded toolbar
 * @param canCollapse whether can collapse or remain opaque and static
 * @param scrollOffset height to apply a negative scroll so items can sit behind the toolbar
 * @param collapsedToolBar toolbar content to show when collapsed
 * @param transparentToolBar toolbar content to show when expanded
 * @param expandContent carousel content to show while expanded
 * @param lazyListState scroll state to monitor scrolling
 * @param content content for inside [LazyColumn]
 * @param onCollapsed callback to emit `true` when collapsed
 */
@Composable
fun CollapsingToolBar(
    topBarHeight: Dp = 0.dp,
    expandedHeight: Dp = 0.dp,
    canCollapse: Boolean = true,
    scrollOffset: Dp,
    collapsedToolBar: @Composable BoxScope.() -> Unit,
    transparentToolBar: @Composable BoxScope.() -> Unit,
    expandContent: @Composable BoxScope.() -> Unit,
    lazyListState: LazyListState,
    content: LazyListScope.() -> Unit,
    onCollapsed: (Boolean) -> Unit
) {
    // Pixel threshold the first item must scroll past before the bar counts as collapsed. For
    // example, expandedHeight 200.dp, topBarHeight 56.dp and scrollOffset 56.dp at density 2 give
    // (200 + 56 - 56) * 2 = 400px.
    val offsetToCollapse = LocalDensity.current.run {
        expandedHeight.toPx() + topBarHeight.toPx() - scrollOffset.toPx()
    }

    // derivedStateOf only notifies readers when the Boolean flips, not on every scroll pixel. The
    // remember is keyed on canCollapse and offsetToCollapse, so the lambda is rebuilt when either
    // changes.
    val isCollapsedState = remember(canCollapse, offsetToCollapse) {
        derivedStateOf {
            if (canCollapse) {
                // when lazy list is scrolled within the content
                lazyListState.firstVisibleItemScrollOffset > offsetToCollapse ||
                    // when other items are scrolled
                    lazyListState.firstVisibleItemIndex > 0
            } else {
                // A toolbar that cannot collapse always reports collapsed, so the opaque toolbar
                // is the one shown.
                true
            }
        }
    }
    val isCollapsed by isCollapsedState
    // Keyed on the Boolean, so onCollapsed runs once per change and once on first composition, not
    // on each scroll frame.
    LaunchedEffect(isCollapsed) {
        onCollapsed(isCollapsed)
    }
    // The list goes in the content slot, so it is composed after the zIndex(2f) toolbar box and
    // draws beneath it.
    CollapsingToolBar(isCollapsed, collapsedToolBar, transparentToolBar) {
        // When the bar cannot collapse there is no expanded header, so top padding keeps the first
        // item below the 56.dp opaque bar.
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(top = if (canCollapse) 0.dp else COLLAPSED_TOP_BAR_HEIGHT)
        ) {
            // The expanded header is list item 0. Scrolling past it makes firstVisibleItemIndex
            // greater than 0, which also counts as collapsed.
            if (canCollapse) {
                item {
                    ExpandedTopBar(expandedHeight, expandContent)
                }
            }
            content()
        }
    }
}

/**
 * A common custom collapsing toolbar and provides flexibility to define custom header
 * transparent and opaque states to optimise flexibility of toolbar
 *
 * *IMPORTANT* To support the `zIndex` properly, it must be located higher on content z axis and mark toolbar items above `LazyColumn`
 *
 * @param isCollapsed whether the collapsed toolbar is shown
 * @param collapsedToolBar content to show when collapsed
 * @param transparentToolBar content to show when expanded
 * @param content body to show in the `LazyColumn`
 */
@Composable
fun CollapsingToolBar(
    isCollapsed: Boolean = false,
    collapsedToolBar: @Composable BoxScope.() -> Unit,
    transparentToolBar: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // zIndex(2f) only orders this box against its siblings, so the caller's layout must place it
    // where it can overlap the list.
    Box(
        modifier = Modifier
            .zIndex(2f)
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.BottomStart
    ) {
        // Always draw toolbar items to have desired animations,
        // this is safe to lazy composition and items will still be created and disposed
        AnimatedVisibility(
            modifier = Modifier.testTag("collapsed items"),
            visible = isCollapsed,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Both toolbars run in the outer Box scope rather than AnimatedVisibility's own scope,
            // so their align modifiers refer to the toolbar box.
            collapsedToolBar.invoke(this@Box)
        }
        AnimatedVisibility(
            modifier = Modifier.testTag("expanded items"),
            visible = !isCollapsed,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            transparentToolBar.invoke(this@Box)
        }
    }
    content.invoke()
}

@Composable
private fun ExpandedTopBar(height: Dp, content: @Composable BoxScope.() -> Unit) {
    // The transparent background lets the list's own content show through behind the expanded
    // header.
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.BottomStart,
        content = content
    )
}

@Composable
fun Modifier.drawToolbarCircle(radius: Float): Modifier {
    // The circle is drawn before the modified element's own content, so it appears behind it. It
    // is centred on the element's bounds.
    return this then Modifier.drawBehind {
        drawCircle(color = Color.White, radius = radius)
    }
}
