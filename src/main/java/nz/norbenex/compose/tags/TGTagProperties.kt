/*
 * Bundles tag dimensions and builds the tag colour set from TangramTheme. TGTag reads the corner
 * radius and row paddings and calls tagColors() while composing.
 */
package nz.norbenex.compose.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

data class TGTagProperties(
    val CornerRadius: Dp = 4.dp,
    private val IconPadding: Dp = 2.dp,
    val HorizontalRowPadding: Dp = 6.dp,
    val VerticalRowPadding: Dp = 2.dp,
    private val RemoveIconCornerSize: Dp = 8.dp
) {
    /**
     * Composable because it reads TangramTheme.colors. Unselected text uses the theme's primary
     * text colour, and selected text uses its own selected-text colour.
     */
    @Composable
    fun tagColors(): TGTagColor {
        return TGTagColor(
            selected = TangramTheme.colors.TGPrimary,
            unSelected = TangramTheme.colors.TGUnSelectedBg,
            selectedIcon = TangramTheme.colors.TGSelectedIcon,
            unSelectedIcon = TangramTheme.colors.TGUnSelectedIcon,
            selectedText = TangramTheme.colors.TGSelectedText,
            unSelectedText = TangramTheme.colors.TGtextPrimary
        )
    }
}
