/*
 * Two Compose icon functions wrap the Material Icon: one takes a ready Painter and the other loads
 * a drawable resource. Both tint with the theme's TGPrimary colour unless a tint is passed.
 */
package nz.norbenex.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String?,
    tint: Color = TangramTheme.colors.TGPrimary,
) {
    Icon(painter, contentDescription, modifier, tint)
}

/**
 * Parameter order differs from the Painter overload, because modifier comes after
 * contentDescription here.
 */
@Composable
fun TGIcon(
    @DrawableRes drawableId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
) {
    Icon(painterResource(id = drawableId), contentDescription, modifier, tint)
}
