/*
 * Renders a flat text button that, when toggling is allowed, opens or closes a modal bottom sheet
 * holding the caller's content and titled with the same label. One SheetState drives both parts:
 * the button toggles it, and the sheet is composed only while that state is visible. Both the
 * sheet's dismiss request and its top bar's close action hide the sheet from a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlatText

@Composable
fun ShippingOptionInputView(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = false,
    isToggleEnabled: Boolean,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Scope tied to this composition, needed because toggling and hiding the sheet are suspending
    // operations.
    val coroutineScope = rememberCoroutineScope()

    // Pads the sheet for the status bar and the side system bars only; the bottom inset is left
    // out.
    val insets: WindowInsets = WindowInsets.systemBars.only(
        sides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top,
    )

    TGButtonFlatText(
        modifier = modifier,
        label = label
    ) {
        // With isToggleEnabled false the click is ignored, so the sheet cannot be opened from this
        // button.
        if (isToggleEnabled) {
            state.toggle(coroutineScope)
        }
    }

    // Once hidden, the sheet leaves the composition entirely instead of staying composed
    // offscreen.
    if (state.isVisible) {
        TGModalBottomSheet(
            modifier = Modifier.windowInsetsPadding(
                insets = insets,
            ),
            onDismissRequest = {
                coroutineScope.launch {
                    state.hide()
                }
            },
            sheetState = state,
            shape = BottomSheetDefaults.ExpandedShape,
            topContent = {
                TGModalBottomSheetTopBar(
                    modifier = Modifier.background(TangramTheme.colors.TGFill),
                    title = label,
                    subTitle = "",
                    visible = enabled,
                    null,
                    onDismissRequest = {
                        coroutineScope.launch {
                            state.hide()
                        }
                    },
                )
            },
            content = content
        )
    }
}
