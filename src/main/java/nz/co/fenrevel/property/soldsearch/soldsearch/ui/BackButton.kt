/*
 * Composable that layers a theme-coloured filled circle and a tinted back icon in one Box,
 * invoking onClick when the 32dp circle is tapped; both colours default to TangramTheme values.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    circleColor: Color = TangramTheme.colors.TGBackgroundColor,
    iconTint: Color = TangramTheme.colors.TGtextPrimary,
    onClick: () -> Unit,
) {
    // contentAlignment centres both children; the icon is declared second, so it draws over the
    // circle.
    Box(modifier, contentAlignment = Alignment.Center) {
        // Only this 32dp canvas handles clicks, so enlarging the outer modifier does not enlarge
        // the tap area.
        Canvas(
            Modifier
                .size(32.dp)
                .clickable(onClick = onClick),
        ) {
            // With no radius given, drawCircle fills the canvas: radius is half the smaller side,
            // 16dp here.
            drawCircle(color = circleColor)
        }
        TGIcon(
            R.drawable.back_icon,
            contentDescription = "back button",
            tint = iconTint,
        )
    }
}
