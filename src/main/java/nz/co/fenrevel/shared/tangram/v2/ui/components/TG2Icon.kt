/*
 * Draws a design-system icon at the fixed size its caller gives it, or 24dp otherwise. It picks
 * the icon's 16 or 24 resource variant by comparing that size against a threshold, which can grow
 * with the user's font scale.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

private val defaultIconSize = 24.dp
private val sizeThreshold = 24.dp

@Composable
fun TG2Icon(
    icon: TG2IconRes,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scalable: Boolean = false,
    tint: Color = LocalContentColor.current,
) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Only a fixed width and height count as a chosen size; with fixed 40x32dp bounds the icon
        // is 32dp, the smaller side.
        val size = if (constraints.hasFixedHeight && constraints.hasFixedWidth) {
            minOf(maxWidth, maxHeight)
        } else {
            defaultIconSize
        }
        // With scalable on and a font scale of 1.5 the threshold becomes 36dp, so a 24dp icon uses
        // the 16 variant.
        val newThreshold = if (scalable) {
            sizeThreshold * LocalDensity.current.fontScale
        } else {
            sizeThreshold
        }
        Icon(
            modifier = Modifier.size(size),
            painter = painterResource(if (size < newThreshold) icon.size16 else icon.size24),
            contentDescription = contentDescription,
            tint = tint,
        )
    }
}
