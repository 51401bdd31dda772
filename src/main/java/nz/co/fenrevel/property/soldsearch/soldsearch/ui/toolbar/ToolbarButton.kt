/*
 * Draws a round toolbar button: a filled circle with an icon centred over it, where the circle
 * carries the click handler and ripple. Colours default to the Tangram theme and the icon defaults
 * to the back drawable.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.back_icon,
    backgroundColor: Color = TangramTheme.colors.TGBackgroundColor,
    iconColor: Color = TangramTheme.colors.TGPrimary,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The 36dp canvas is the tap target; drawCircle without a radius uses half the smaller
        // side, so the circle is 18dp in radius and fills it.
        Canvas(
            modifier = Modifier
                .size(36.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false)
                ) {
                    onClick()
                }
        ) {
            drawCircle(
                color = backgroundColor
            )
        }
        TGIcon(
            id = icon,
            contentDescription = "back button",
            tint = iconColor
        )
    }
}
