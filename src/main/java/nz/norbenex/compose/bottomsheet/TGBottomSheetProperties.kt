/*
 * Holds the bottom sheet's fixed dimensions and a theme-based color set. The top bar takes its
 * height, padding, icon slot width and default icon tint from here.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

// TGBottomSheet properties
internal object TGBottomSheetProperties {
    val cornerRoundSize: Dp = 16.dp
    val topBarHeight: Dp = 56.dp
    val topBarTitlePadding: Dp = 8.dp
    /**
     * The top bar gives both side slots this width, so they match in size whether or not they hold
     * an icon.
     */
    val iconSize: Dp = 32.dp
    val iconPadding: Dp = 16.dp
    val screenOffOffset: Dp = 40.dp
    val visibilityTriggerOffset: Dp = 60.dp

    // Bottom sheet colors resolved from the current theme
    @Composable
    fun bottomSheetColor() = TGBottomSheetColor(
        outSideBackgroundColor = Color.Black.copy(alpha = 0.5f),
        backgroundColor = TangramTheme.colors.TGBottomSheetBg,
        iconTint = TangramTheme.colors.TGBottomSheetIconTint,
        titleColor = TangramTheme.colors.TGtextPrimary,
        captionColor = TangramTheme.colors.TGtextSecondary
    )
}
