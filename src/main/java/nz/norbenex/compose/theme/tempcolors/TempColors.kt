package nz.norbenex.compose.theme.tempcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.DarkModePrimarySecondaryContentGroup
import nz.norbenex.compose.theme.DarkModeSurface
import nz.norbenex.compose.theme.LightModeSecondaryContentGroup
import nz.norbenex.compose.theme.Silverfern10
import nz.norbenex.compose.theme.TangramTheme

/**
 * Colours for screens that set content groups apart from the screen behind them, until the
 * palettes carry these roles. Each follows the dark flag of the surrounding TangramTheme.
 */

/**
 * The screen behind the content groups: warm off-white in light, the dark surface in dark.
 */
@Composable
fun backgroundColor(): Color =
    if (TangramTheme.colors.isDark) DarkModeSurface else LightModeSecondaryContentGroup

/**
 * A content group (card, section) on [backgroundColor]: white in light, one step lighter than
 * the dark surface in dark.
 */
@Composable
fun contentBackgroundColor(): Color =
    if (TangramTheme.colors.isDark) DarkModePrimarySecondaryContentGroup else Color.White

/**
 * Icons drawn straight on [backgroundColor].
 */
@Composable
fun iconTintOnBackground(): Color =
    if (TangramTheme.colors.isDark) Silverfern10 else Bluffoyster900

/**
 * Icons drawn on a [contentBackgroundColor] card, a step quieter than on the background.
 */
@Composable
fun iconTintOnContentCardBackground(): Color =
    if (TangramTheme.colors.isDark) Silverfern10 else Bluffoyster500
