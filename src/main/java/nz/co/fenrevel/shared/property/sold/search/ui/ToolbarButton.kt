/*
 * Draws a round 36dp tappable button, with an icon centred over a filled circle, and uses a back
 * icon in theme colours by default. The Box places the Canvas and the icon at the same centre, and
 * only the Canvas carries the click handler and the ripple.
 */
package nz.co.fenrevel.shared.property.sold.search.ui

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

import nz.co.fenrevel.shared.property.sold.search.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.back_icon,
    backgroundColor: Color = TangramTheme.colors.TGBackgroundColor,
    iconColor: Color = TangramTheme.colors.TGPrimary,
    onClick: () -> Unit
) {
    // It is remembered, so the same interaction source, and with it the ripple state, stays in
    // place across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            Modifier
                .size(36.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
        ) {
            // When no radius is given, drawCircle uses half the shorter side of the Canvas, so on
            // the 36dp Canvas the circle has an 18dp radius and fills it.
            drawCircle(
                color = backgroundColor
            )
        }
        TGIcon(
            id = iconRes,
            contentDescription = "back button",
            tint = iconColor
        )
    }
}
