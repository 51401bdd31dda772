/*
 * Wraps the Material Switch, supplying defaults and the theme-aware colors from
 * TGSwitchProperties.
 */
package nz.norbenex.compose.switches

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TGSwitch(
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    checked: Boolean = false,
    colors: SwitchColors = TGSwitchProperties.switchColors(),
) {
    // The caller holds the checked state; with the default no-op callback, taps never change what
    // is shown.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}
