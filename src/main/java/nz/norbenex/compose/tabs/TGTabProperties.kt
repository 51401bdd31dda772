/*
 * Supplies tab styling values: fixed divider and indicator thicknesses plus colours. Each public
 * composable delegates to a private getter that reads TangramTheme.colors or a fixed colour.
 */
package nz.norbenex.compose.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster30

object TGTabProperties {
    val DividerThickness = 1.dp
    val IndicatorThickness = 3.dp

    /**
     * Composable because the colour comes from TangramTheme.colors, so callers must be inside
     * composition.
     */
    @Composable
    fun tabTextColors(selected: Boolean): Color {
        return getTabTextColor(selected = selected)
    }

    @Composable
    fun tabIndicatorColors(): Color {
        return getTabIndicatorColor()
    }

    @Composable
    fun tabDividerColor(): Color {
        return getTabDividerColor()
    }

    @Composable
    private fun getTabTextColor(selected: Boolean): Color {
        // Selected text reuses the indicator colour, so changing the indicator colour also changes
        // selected tab text.
        return if (selected) {
            getTabIndicatorColor()
        } else {
            TangramTheme.colors.TGtextSecondary
        }
    }

    @Composable
    private fun getTabIndicatorColor(): Color {
        return TangramTheme.colors.TGTabColour
    }

    @Composable
    private fun getTabDividerColor(): Color {
        return bluffoyster30
    }
}
