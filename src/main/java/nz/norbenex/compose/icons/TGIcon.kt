/*
 * Wraps the Material Icon composable in three overloads: one takes a Painter, one a drawable
 * resource id and one an ImageVector. Each tint defaults to the theme's primary colour, read from
 * TangramTheme when the icon is composed. Only the resource-id overload can also emit a blurred,
 * tinted copy of the icon as a shadow.
 */
package nz.norbenex.compose.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.TangramTheme

/**
 * The modifier comes first and has a default, so callers usually pass painter and
 * contentDescription by name.
 */
@Composable
fun TGIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String?,
    tint: Color = TangramTheme.colors.TGPrimary
) =
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )

/**
 * The id is loaded with painterResource, so it must name a drawable resource that painterResource
 * can read.
 */
@Composable
fun TGIcon(
    id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    blur: Boolean = false,
    blurRadius: Dp = 2.dp,
    blurTint: Color = Color.Black.copy(alpha = 0.8f)
) {
    // Blurred copy drawn underneath as a shadow
    if (blur) {
        // The two icons are emitted as siblings, so this copy sits under the sharp one only when
        // the parent stacks its children, as a Box does. Unbounded edge treatment lets the blur
        // spread past the icon's bounds instead of being clipped. Its null description keeps
        // screen readers from announcing the icon twice.
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            modifier = modifier
                .blur(
                    radius = blurRadius,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                ),
            tint = blurTint
        )
    }
    // Drawn whether or not blur is set, and after the shadow copy, so it paints on top.
    Icon(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun TGIcon(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color = TangramTheme.colors.TGPrimary
) =
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
