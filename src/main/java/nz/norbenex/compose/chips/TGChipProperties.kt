/*
 * Holds chip sizing defaults and an optional custom color set, and chipColors picks between that
 * set and one built from the current TangramTheme.
 */
package nz.norbenex.compose.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.TangramTheme

//** Chip properties **//
@Instrumented
data class TGChipProperties(
    val CornerRadius: Dp = 32.dp,
    val IconPadding: Dp = 4.dp,
    val HorizontalRowPadding: Dp = 6.dp,
    val VerticalRowPadding: Dp = 6.dp,
    val DropDownIconHeight: Dp = 16.dp,
    val RemoveIconCornerSize: Dp = 16.dp,
    val LeftIconSize: DpSize? = null,
    private val customChipColors: TGChipColor? = null
) {

    /**
     * Must run in a composable because the fallback reads TangramTheme.colors; a non-null
     * customChipColors is returned as is, without reading the theme.
     */
    @Composable
    fun chipColors() =
        if (customChipColors == null) {
            // Unselected text takes the theme's primary text color, not a separate unselected text
            // color.
            TGChipColor(
                selected = TangramTheme.colors.TGPrimary,
                unSelected = TangramTheme.colors.TGUnSelectedBg,
                selectedIcon = TangramTheme.colors.TGSelectedIcon,
                unSelectedIcon = TangramTheme.colors.TGUnSelectedIcon,
                selectedText = TangramTheme.colors.TGSelectedText,
                unSelectedText = TangramTheme.colors.TGtextPrimary

            )
        } else {
            customChipColors
        }
}
