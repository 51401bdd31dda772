/*
 * Draws a small rounded badge for a ZoneStatus, choosing its fill from whether the theme is light
 * or dark and printing the status's value in white on top.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.feijoa600
import nz.norbenex.compose.theme.hebe200
import nz.norbenex.compose.theme.hebe500

@Composable
fun ZoneFlag(
    modifier: Modifier = Modifier,
    status: ZoneStatus,
) {
    // Each status picks a pair of shades: the higher-numbered one in light mode and the
    // lower-numbered one in dark mode. For example, IN_ZONE shows feijoa600 on a light theme and
    // feijoa400 on a dark one.
    val color = when (status) {
        ZoneStatus.IN_ZONE -> if (!TangramTheme.colors.isDark()) feijoa600 else feijoa400
        ZoneStatus.UNZONED -> if (!TangramTheme.colors.isDark()) hebe500 else hebe200
        ZoneStatus.OUT_OF_ZONE -> if (!TangramTheme.colors.isDark()) bluffoyster500 else bluffoyster300
    }
    // Background is applied before padding, so the 8 by 5 dp padding sits inside the coloured
    // rounded shape, and any modifier from the caller comes first in the chain.
    TGCaption(
        label = status.value,
        modifier = modifier
            .background(color = color, shape = RoundedCornerShape(3.dp))
            .padding(horizontal = 8.dp, vertical = 5.dp),
        color = Color.White,
    )
}
