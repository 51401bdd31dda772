/*
 * Renders a row item whose foreground surface slides sideways to uncover a row of action controls
 * beneath it. A horizontal offset, kept in an Animatable, moves the surface. The caller's
 * isRevealed flag sets the offset through an effect, and drags set it directly. At the end of a
 * drag the surface settles open or shut and reports the result through onExpanded or onCollapsed.
 * The measured width of the action row limits how far the surface can travel in either case.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import nz.norbenex.compose.TGSurface

@Composable
fun SwipeableItemWithActions(
    modifier: Modifier = Modifier,
    isRevealed: Boolean,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    isDraggable: Boolean = true,
    isDisabled: Boolean = false,
    direction: SwipeDirection? = SwipeDirection.RightToLeft,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Stays 0 until the action row is first measured, so until then every drag clamps to 0 and
    // nothing can be revealed.
    var contextMenuWidth by remember { mutableFloatStateOf(0f) }
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // A null direction is treated the same as RightToLeft, since only LeftToRight sets this true.
    val isLeftToRight = direction == SwipeDirection.LeftToRight

    // Runs again whenever the flag, the measured width or the direction changes. For example, with
    // a width of 120 and right-to-left, revealing targets -120, and collapsing targets 0.
    LaunchedEffect(isRevealed, contextMenuWidth, direction) {
        val target = when {
            isRevealed && isLeftToRight -> contextMenuWidth
            isRevealed && !isLeftToRight -> -contextMenuWidth
            else -> 0f
        }
        offset.animateTo(target)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Placed under the surface and pinned to the edge the surface moves away from, so the
        // actions show in the gap it leaves.
        Row(
            modifier = Modifier
                .align(if (isLeftToRight) Alignment.CenterStart else Alignment.CenterEnd)
                .onSizeChanged { size -> contextMenuWidth = size.width.toFloat() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            actions()
        }

        // Drawn after the action row, so it sits on top and covers the actions while the offset is
        // 0.
        TGSurface(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .pointerInput(isDraggable, contextMenuWidth, direction) {
                    // No drags are detected here, but isRevealed can still open or close the item
                    // through the effect above.
                    if (!isDraggable) return@pointerInput
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            // Settle into the revealed or collapsed position depending on how far it was dragged
                            scope.launch {
                                if (isLeftToRight) {
                                    // The surface opens once it has passed half the width. With a
                                    // width of 120, an offset of 70 expands and an offset of 50
                                    // collapses.
                                    if (offset.value >= contextMenuWidth / 2f) {
                                        offset.animateTo(contextMenuWidth)
                                        onExpanded()
                                    } else {
                                        offset.animateTo(0f)
                                        onCollapsed()
                                    }
                                } else {
                                    // This mirrors the left-to-right rule with negative offsets,
                                    // so -70 expands and -50 collapses for a width of 120.
                                    if (offset.value <= -contextMenuWidth / 2f) {
                                        offset.animateTo(-contextMenuWidth)
                                        onExpanded()
                                    } else {
                                        offset.animateTo(0f)
                                        onCollapsed()
                                    }
                                }
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            scope.launch {
                                // The offset is clamped to the action width. For a width of 120,
                                // -100 plus a drag of -40 gives -140, which is held at -120.
                                val newOffset = if (isLeftToRight) {
                                    (offset.value + dragAmount).coerceIn(0f, contextMenuWidth)
                                } else {
                                    (offset.value + dragAmount).coerceIn(-contextMenuWidth, 0f)
                                }
                                // Moves with no animation, so the surface follows the finger
                                // exactly.
                                offset.snapTo(newOffset)
                            }
                        }
                    )
                },
        ) {
            content()
            // Covers the content with a faint white layer whose empty click handler takes the
            // taps, with no ripple, instead of the content beneath.
            if (isDisabled) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.4f)
                        .clickable (
                            interactionSource = interactionSource,
                            indication = null
                        ){}
                        .background(Color.White)
                )
            }
        }
    }
}
