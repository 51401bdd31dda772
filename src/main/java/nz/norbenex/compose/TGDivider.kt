/*
 * Draws a Material divider in the theme's divider color, 1dp thick with no indent by default;
 * startIndent moves only the line's start, so its end stays put.
 */
package nz.norbenex.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGDivider(
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGdivider,
    startIndent: Dp = 0.dp,
    thickness: Dp = 1.dp,
){
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
        startIndent = startIndent
    )
}
