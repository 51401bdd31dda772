/*
 * Wraps Material IconButton in four overloads: one takes free composable content, and the others
 * each draw a single icon from a drawable resource, a Painter or an ImageVector. The drawable
 * overload turns its resource into a painter and hands off to the Painter overload, so resource
 * and painter icons share one layout. The content overload leaves tint to the caller's content,
 * while the icon overloads tint with the theme primary unless another tint is passed.
 */
package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

import nz.norbenex.compose.theme.TangramTheme

/**
 * A Tangram icon button around the caller's content; the icon forms below tint with the theme
 * primary colour unless another tint is passed.
 */
@Composable
fun TGIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) = IconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    content = content
)

/**
 * Loads the resource with painterResource during composition, then delegates to the Painter
 * overload; the named painter argument is what picks that overload over the others.
 */
@Composable
fun TGIconButton(
    @DrawableRes drawable: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit
) = TGIconButton(
    painter = painterResource(drawable),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint,
    enabled = enabled,
    onClick = onClick
)

@Composable
fun TGIconButton(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit
) = IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    // The default tint is read from TangramTheme at each call, so it follows whichever theme is
    // current when the button composes.
    Icon(painter = painter, contentDescription = contentDescription, tint = tint)
}

@Composable
fun TGIconButton(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit
) = IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, tint = tint)
}
