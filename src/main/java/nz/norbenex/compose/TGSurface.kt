/*
 * Wraps the Material Surface so that a surface given no explicit color takes the theme's TGSurface
 * color, and passes every other argument through unchanged.
 */
package nz.norbenex.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * The content color default is derived from whichever color is passed, so overriding color alone
 * also changes it; elevation defaults to 0.dp.
 */
@Composable
fun TGSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = TangramTheme.colors.TGSurface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        content = content
    )
}
