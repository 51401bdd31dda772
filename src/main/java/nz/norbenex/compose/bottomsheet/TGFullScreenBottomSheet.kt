/*
 * Shows caller content as a sheet in a full-screen dialog that slides up from the bottom and can
 * be dragged down to close. The public function wraps the header, body and footer in
 * BottomSheetContent and passes them to BottomSheetFullScreenImpl, which owns the dialog, the
 * slide animation and the drag state. visibleState is shared both ways: the caller sets it to show
 * or hide the sheet, and the sheet writes false to it when the dialog is dismissed or the sheet is
 * dragged far enough. onDismiss runs whenever the state turns false.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun TGFullScreenBottomSheet(
    visibleState: MutableState<Boolean>,
    dismissOnBackPress: Boolean = false,
    fullWidth: Boolean = true,
    header: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    containerColor: Color = TGBottomSheetProperties.bottomSheetColor().backgroundColor,
    sheetContent: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
   // Arguments are positional and follow the impl's order, with fullWidth before
   // dismissOnBackPress; fullWidth also decides whether the content fills the sheet.
   BottomSheetFullScreenImpl(visibleState, fullWidth, dismissOnBackPress, onDismiss) {
       BottomSheetContent(
           fillSheet = fullWidth,
           backgroundColor = containerColor,
           header = header,
           sheetContent = sheetContent,
           footer = footer
       )
   }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BottomSheetFullScreenImpl(
    visibleState: MutableState<Boolean>,
    fullWidth: Boolean,
    dismissOnBackPress: Boolean,
    onDismiss: (() -> Unit)? = null,
    content: @Composable (() -> Unit)
) {
    // Keyed on the Boolean, so this runs on first composition and on every change; if the state
    // starts out false, onDismiss is invoked right away.
    LaunchedEffect(visibleState.value) {
        if (!visibleState.value) {
            onDismiss?.invoke()
        }
    }
    AnimatedVisibility(
        visible = visibleState.value,
    ) {
        // Outside taps never close the dialog, and the back press closes it only when allowed.
        // Turning off the platform width lets the inner fillMaxSize box cover the whole screen.
        Dialog(
            onDismissRequest = { visibleState.value = false },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            val configuration = LocalConfiguration.current
            // With a 900dp-wide screen and fullWidth false, the sheet is 630dp wide. A 400dp
            // landscape screen gives 280dp. A 400dp portrait screen gets full width.
            val sheetWidth = when {
                fullWidth -> Modifier.fillMaxWidth()
                configuration.screenWidthDp.dp > 640.dp -> Modifier.width(configuration.screenWidthDp.dp * 0.70f)
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> Modifier.width(
                    configuration.screenWidthDp.dp * 0.70f
                )
                else -> Modifier.fillMaxWidth()
            }
            val density = LocalDensity.current
            val screenHeight = configuration.screenHeightDp.dp
            // COLLAPSED anchor in pixels. At 800dp height and density 2, this is (800dp +
            // screenOffOffset) × 2.
            val collapsedState = density.run { (screenHeight + TGBottomSheetProperties.screenOffOffset).toPx() }
            // Offset past which a downward drag counts as closing the sheet, just short of the
            // collapsed anchor.
            val visibleTriggerOffset =
                collapsedState - density.run { TGBottomSheetProperties.visibilityTriggerOffset.toPx() }
            val sheetHeight = remember { mutableIntStateOf(0) }
            // Remembered without keys, so the anchors keep the height from the first composition.
            // Both thresholds are zero, so no minimum drag distance or speed is needed to change
            // target.
            val draggableBottomSheetState = remember {
                AnchoredDraggableState(
                    initialValue = SheetState.EXPANDED,
                    anchors = DraggableAnchors {
                        SheetState.EXPANDED at 0f
                        SheetState.COLLAPSED at collapsedState
                    },
                    snapAnimationSpec = spring(),
                    decayAnimationSpec = exponentialDecay(),
                    positionalThreshold = { 0f },
                    velocityThreshold = { 0f },
                )
            }
            // Hide the sheet once it has been dragged far enough down
            if (draggableBottomSheetState.targetValue == SheetState.COLLAPSED &&
                draggableBottomSheetState.requireOffset() > visibleTriggerOffset
            ) {
                // Written during composition; the change drives AnimatedVisibility into its exit
                // and triggers the onDismiss effect.
                visibleState.value = false
            }
            // Narrow sheets close once dragged past half their measured height: with a 600px
            // sheet, any offset over 300 hides it. Before measurement the height is 0, and the
            // starting offset of 0 does not exceed it.
            if (draggableBottomSheetState.requireOffset() > (sheetHeight.intValue / 2) && fullWidth.not()) {
                visibleState.value = false
            }
            // The outer box fills the dialog and takes the drag gestures, so dragging anywhere on
            // screen moves the sheet.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .anchoredDraggable(
                        state = draggableBottomSheetState,
                        orientation = Orientation.Vertical
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Box(
                    modifier = sheetWidth.animateEnterExit(
                        enter = slideInVertically(initialOffsetY = { it }), // Entry starts from the bottom
                        exit = slideOutVertically(targetOffsetY = { collapsedState.toInt() }) // Exit to the bottom
                    ).offset {
                        IntOffset(0, draggableBottomSheetState.requireOffset().toInt())
                    }.wrapContentHeight()
                        .onSizeChanged {
                            // The height is stored only for narrow sheets, because only the
                            // half-height check reads it.
                            if (fullWidth.not()) {
                                sheetHeight.intValue = it.height
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
    }
}
