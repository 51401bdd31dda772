/*
 * Renders a full-width, clickable row with a plus icon and a create-a-new-watchlist label,
 * outlined by a dashed rounded rectangle in the caller's color. The disabled flag drives both
 * clicking and tint. When it is true, clicks are turned off and the icon and label take the
 * theme's disabled color. Otherwise both use the primary color. The dashed outline is drawn behind
 * the content and takes no layout space.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CreateCollectionRow(
    onCreateCollectionClick: () -> Unit,
    disabled: Boolean,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // The corner radius is given in dp and converted to pixels. The stroke width of 3
                // and the dash intervals are raw pixel values, so the dashes keep the same pixel
                // length on any screen density.
                val radius = 8.dp.toPx()
                // With no size given, the rectangle covers the whole row and the stroke is
                // centered on its edge. Dashes run 20px on and 20px off, and the pattern starts
                // 25px in.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(radius),
                    style = Stroke(
                        width = 3f,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                20.0f,
                                20.0f
                            ),
                            phase = 25.0f
                        )
                    )
                )
            }
            .clickable(
                enabled = !disabled,
                onClick = onCreateCollectionClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The icon overrides the row's Top alignment so that it sits centered against the label's
        // height. The label beside it carries the text, so the icon has no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_24),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(start = 8.dp)
                .requiredSize(24.dp),
            tint = if (disabled) TangramTheme.colors.TGDisabled else TangramTheme.colors.TGPrimary
        )
        // The 20dp top and bottom padding sets the row height to the text line plus 40dp.
        TGBodyBold(
            text = stringResource(id = R.string.create_a_new_watchlist),
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 20.dp,
                    end = 8.dp,
                    bottom = 20.dp
                )
                .wrapContentSize(),
            textAlign = TextAlign.Center,
            color = if (disabled) TangramTheme.colors.TGDisabled else TangramTheme.colors.TGPrimary
        )
    }
}
