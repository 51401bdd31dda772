/*
 * Draws a horizontal dashed line as tall as the stroke width: a half dash at the left edge, then
 * the full dashes that fit, then a closing half dash if it fits.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.Bluffoyster50

@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    dashLength: Dp = 40.dp,
    strokeWidth: Dp = 20.dp,
    gap: Dp = 10.dp,
    color: Color = Bluffoyster50
) {
    Canvas(modifier = modifier.height(strokeWidth)) {
        val width = size.width
        val dashLengthPx = dashLength.toPx()
        val strokeWidthPx = strokeWidth.toPx()
        val gapPx = gap.toPx()
        val dashAndGap = dashLengthPx + gapPx
        // Full dashes fit between the half dashes at each end. For example, a 200px width with
        // 40px dashes and 10px gaps gives (200-40-10)/50 = 3.
        val quantityDashes = ((width - dashLengthPx - gapPx) / dashAndGap).toInt()
        // If no full dash fits, nothing is drawn; e.g. a 90px width gives (90-50)/50 = 0.8,
        // truncated to 0.
        if (quantityDashes < 1) return@Canvas

        val dashHalf = dashLengthPx / 2

        drawRect(
            color = color,
            topLeft = Offset(0f, 0f),
            size = Size(dashHalf, strokeWidthPx)
        )

        // With 40px dashes and 10px gaps, the full dashes start at 30, 80 and 130.
        repeat(quantityDashes) { dashIdx ->
            drawRect(
                color = color,
                topLeft = Offset(dashHalf + gapPx + (dashIdx*dashAndGap), 0f),
                size = Size(dashLengthPx, strokeWidthPx)
            )
        }

        // This is the start of the closing half dash, one gap after the last full dash: 20+10+150
        // = 180 for a 200px width.
        val lastDrawnDash = (dashHalf + gapPx + (quantityDashes*dashAndGap))
        // At 200px the closing half dash ends exactly at the edge, so it is drawn.
        if (lastDrawnDash + dashHalf <= width) {
            drawRect(
                color = color,
                topLeft = Offset(lastDrawnDash, 0f),
                size = Size(dashHalf, strokeWidthPx)
            )
        }
    }
}
