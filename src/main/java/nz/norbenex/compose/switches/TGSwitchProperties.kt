/*
 * Builds the SwitchColors used by TGSwitch, choosing palette colors by whether the current
 * TangramTheme is dark. switchColors reads four private picks for thumb and track in the checked
 * and unchecked states. It then derives each disabled color from the matching enabled one, so all
 * eight colors stay in step when a pick changes. Every function is composable because the theme is
 * read from the composition.
 */
package nz.norbenex.compose.switches

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.silverfern30
import nz.norbenex.compose.theme.silverfern600
import nz.norbenex.compose.theme.tasman10
import nz.norbenex.compose.theme.tasman30
import nz.norbenex.compose.theme.tasman400
import nz.norbenex.compose.theme.tasman600

@Instrumented
object TGSwitchProperties {

    /**
     * Call only from a composable or as a composable default argument, as TGSwitch does.
     */
    @Composable
    fun switchColors(): SwitchColors {
        // Each disabled color is its enabled color composited, by its alpha, over black in the
        // dark theme or white in the light theme; a fully opaque color comes back unchanged.
        return SwitchDefaults.colors(
            checkedThumbColor = checkedThumbColor(),
            checkedTrackColor = checkedTrackColor(),
            uncheckedThumbColor = uncheckedThumbColor(),
            uncheckedTrackColor = uncheckedTrackColor(),
            disabledCheckedThumbColor = checkedThumbColor().compositeOver(if (TangramTheme.colors.isDark) Color.Black else Color.White),
            disabledCheckedTrackColor = checkedTrackColor().compositeOver(if (TangramTheme.colors.isDark) Color.Black else Color.White),
            disabledUncheckedThumbColor = uncheckedThumbColor().compositeOver(if (TangramTheme.colors.isDark) Color.Black else Color.White),
            disabledUncheckedTrackColor = uncheckedTrackColor().compositeOver(if (TangramTheme.colors.isDark) Color.Black else Color.White),
        )
    }

    @Composable
    private fun checkedThumbColor(): Color = if (TangramTheme.colors.isDark) tasman10 else tasman600

    @Composable
    private fun checkedTrackColor(): Color = if (TangramTheme.colors.isDark) tasman400 else tasman30

    @Composable
    private fun uncheckedThumbColor(): Color = if (TangramTheme.colors.isDark) silverfern30 else bluffoyster10

    @Composable
    private fun uncheckedTrackColor(): Color = if (TangramTheme.colors.isDark) silverfern600 else bluffoyster30
}
