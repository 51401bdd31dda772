/*
 * Lays the trailing actions behind the item content and lets a horizontal drag slide the content
 * left to uncover them. The slide is held in an Animatable and clamped between minus the measured
 * width of the actions and zero. The actions row reports that width through onSizeChanged. Turning
 * swipe off removes the actions row and snaps the content back to zero.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import nz.norbenex.compose.theme.TangramTheme

/**
 * A collection row that slides left to show [trailingActions] at its end, when
 * [isSwipeEnabled]; let go, it settles open when pulled past half the actions' width, else
 * closed.
 */
@Composable
fun SwipeableItemWithActions(
    modifier: Modifier = Modifier,
    isSwipeEnabled: Boolean,
    trailingActions: @Composable RowScope.() -> Unit,
    itemContent: @Composable () -> Unit,
) {
    // This stays 0 until the actions row is measured. Until then the clamp range is 0..0, so a
    // drag cannot move the content.
    var actionsWidth by remember { mutableFloatStateOf(0f) }
    // Negative values move the content left. 0 is closed and -actionsWidth is fully open.
    val offset = remember { Animatable(0f) }
    // snapTo and animateTo suspend, but the gesture callbacks are not suspend lambdas, so they
    // launch those calls in this scope.
    val scope = rememberCoroutineScope()

    // A row whose swiping is turned off (e.g. on entering selection) closes again.
    LaunchedEffect(isSwipeEnabled) {
        if (!isSwipeEnabled) offset.snapTo(0f)
    }

    Box(modifier = modifier) {
        if (isSwipeEnabled) {
            Row(
                modifier = Modifier.matchParentSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.onSizeChanged { actionsWidth = it.width.toFloat() },
                    verticalAlignment = Alignment.CenterVertically,
                    content = trailingActions
                )
            }
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .background(TangramTheme.colors.TGSurface)
                .pointerInput(isSwipeEnabled, actionsWidth) {
                    // The block restarts when either key changes, so the clamp uses the latest
                    // width. With swiping off, no detector is installed and no drag moves the row.
                    if (!isSwipeEnabled) return@pointerInput
                    detectHorizontalDragGestures(
                        onHorizontalDrag = { _, dragAmount ->
                            scope.launch {
                                // For example, with actions 200px wide, an offset of -150 and a
                                // drag of -80, the sum -230 clamps to -200. The row never opens
                                // past its actions.
                                offset.snapTo((offset.value + dragAmount).coerceIn(-actionsWidth, 0f))
                            }
                        },
                        onDragEnd = {
                            scope.launch {
                                // With 200px of actions the threshold is -100. A release at -120
                                // animates to -200, and a release at -80 animates back to 0.
                                offset.animateTo(if (offset.value < -actionsWidth / 2) -actionsWidth else 0f)
                            }
                        }
                    )
                }
        ) {
            itemContent()
        }
    }
}
