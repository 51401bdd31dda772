package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.conversationalsearch.R

import kotlin.math.roundToInt

/**
 * A composable that creates a floating window appearance with vertical drag-to-dismiss behavior.
 *
 * The window can be dragged downward and will call the [onDismiss] callback once it is dragged past the threshold of 150dp.
 *
 * @param onDismiss Callback that is called when the window is dragged past the threshold and dismissed.
 * @param padding Padding to apply to the end and bottom of the floating window, in addition to the shadow padding.
 * @param content The composable content to display in the window.
 */
@Composable
fun FloatingWindow(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    padding: Dp,
    content: @Composable (Modifier) -> Unit,
) {
    // Track the vertical offset of the window during dragging
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Convert dismissal threshold from dp to pixels
    val dismissalThresholdPx = with(LocalDensity.current) { 150.dp.toPx() }
    // Padding around the window so its shadow stays visible
    val shadowPadding = dimensionResource(R.dimen.floating_window_shadow_padding)
    // For example, a padding of 16dp with a 4dp shadow padding gives 20dp on the end and bottom
    // edges.
    val totalPadding = padding + shadowPadding

    // Remember the drag gesture handler to avoid recreating it on every recomposition
    val dragGestureHandler = remember(onDismiss, dismissalThresholdPx) {
        // The handler reads offsetY when each event arrives rather than capturing it once. This
        // way it always sees the latest drag position even though the handler itself is
        // remembered.
        PointerInputEventHandler {
            detectVerticalDragGestures(
                onDragEnd = {
                    if (offsetY > dismissalThresholdPx) {
                        // The offset is not reset here, so the window stays where it was released
                        // until the caller removes it. The check is strictly greater than, so a
                        // release at exactly 150dp snaps back instead.
                        onDismiss()
                    } else {
                        // A release at or below the threshold snaps the window straight back to
                        // its resting position, with no animation.
                        offsetY = 0f
                    }
                },
                onVerticalDrag = { _, dragAmount ->
                    val newOffset = offsetY + dragAmount
                    if (newOffset >= 0) {
                        // A delta that would take the offset above the resting position is dropped
                        // whole rather than clamped. For example, at 10px a drag of -15px leaves
                        // the offset at 10px, not 0.
                        offsetY = newOffset
                    }
                },
            )
        }
    }

    // Offset is applied before shadow, clip and background, so all three move with the drag. The
    // pointer input, placed last, is dragged along with them.
    Box(
        modifier = modifier
            .fillMaxSize()
            // Apply top/start padding for shadow visibility, bottom/end for final positioning
            .padding(
                start = shadowPadding,
                top = shadowPadding,
                end = totalPadding,
                bottom = totalPadding,
            )
            // Move the window based on drag offset
            .offset { IntOffset(0, offsetY.roundToInt()) }
            // Add shadow for depth
            .shadow(8.dp, MaterialTheme.shapes.large)
            // Clip to rounded corners
            .clip(MaterialTheme.shapes.large)
            // Set background color
            .background(MaterialTheme.colorScheme.surface)
            // Add drag gesture detection
            .pointerInput(Unit, dragGestureHandler),
        contentAlignment = Alignment.TopStart,
    ) {
        // Render the provided content with a full size modifier
        content(Modifier.fillMaxSize())
    }
}
