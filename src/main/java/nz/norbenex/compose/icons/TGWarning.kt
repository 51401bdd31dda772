/*
 * Shows the warning drawable as a decorative icon of a given square size. The tint depends on the
 * theme: the primary colour when dark, otherwise white.
 */
package nz.norbenex.compose.icons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGWarning(size: Dp = 24.dp) {
    // There is no modifier parameter, so callers can only change the size.
    TGIcon(
        painter = painterResource(R.drawable.tg_warning),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = if (TangramTheme.colors.isDark) TangramTheme.colors.TGPrimary else Color.White
    )
}
