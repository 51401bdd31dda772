/*
 * Draws a 36 dp circular toolbar button that centres one tinted icon on a coloured background and
 * passes taps to the caller's onClick.
 */
package nz.co.fenrevel.propertylistingdetails.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.R
import nz.norbenex.compose.icons.TGIcon

@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    contentDescription: String,
) {
    // The caller's modifier is applied first, and clip comes before background and clickable so
    // the fill and the click indication stay inside the circle instead of the square bounds.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(colorResource(id = R.color.toolbar_navigation_icon_background))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        TGIcon(
            id = icon,
            contentDescription = contentDescription,
            tint = colorResource(id = R.color.toolbar_navigation_icon_tint)
        )
    }
}
