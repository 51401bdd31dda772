/*
 * Draws a circular clickable container around caller content, with an optional 4dp shadow and an
 * optional border.
 */
package nz.norbenex.compose.badges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * A round badge of the given size around its content, on [background], with an optional border
 * and shadow; the whole circle takes the click.
 */
@Composable
fun TGBadge(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    size: Dp,
    background: Color = TangramTheme.colors.TGSurface,
    hasShadow: Boolean = false,
    border: BorderStroke? = null,
) {
    // Modifier order matters here. The shadow comes before clip so it is drawn outside the circle
    // rather than cut away. The background and border follow clip so they paint the circle itself.
    // clickable comes last so its ripple is clipped round.
    Box(
        modifier = modifier
            .size(size)
            .modifyIf(hasShadow) { shadow(elevation = 4.dp, shape = CircleShape) }
            .clip(CircleShape)
            .background(background)
            .modifyIf(border != null) { border(border!!, CircleShape) }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The content sits centred inside the clipped circle, so anything larger than size is cut
        // off at the edge.
        content()
    }
}
