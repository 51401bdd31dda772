/*
 * Shows a clickable Material card whose top end corner animates between a diagonal fold of
 * foldRadius and a 4 dp rounded corner as foldCorner changes. When the theme provides an elevation
 * overlay, that overlay tints the background.
 */
package nz.norbenex.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGFoldableCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    elevation: Dp = 6.dp,
    border: BorderStroke? = null,
    foldCorner: Boolean,
    foldRadius: Dp = 50.dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val elevationOverlay = LocalTangramElevationOverlay.current
    val card: Color? =
        if (elevationOverlay != null) {
            elevationOverlay.getCardColor(backgroundColor, elevation)
        } else {
            null
        }
    // The other corners default to 4 dp, so the fold shows only while the animated radius is above
    // 4 dp. A foldRadius of 4 dp or less never folds.
    val animatedFoldRadius by animateDpAsState(targetValue = if (foldCorner) foldRadius else 4.dp)
    val shape = customCardShape(topEnd = animatedFoldRadius)
    // Uses the overlay color when one was computed and otherwise the plain backgroundColor.
    Card(
        modifier = modifier.clickable {
            onClick.invoke()
        },
        shape = shape,
        backgroundColor = card ?: backgroundColor,
        border = border,
        elevation = elevation,
        content = content
    )
}
