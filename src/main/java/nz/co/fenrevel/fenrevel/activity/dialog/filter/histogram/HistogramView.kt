/*
 * Hosts a view-based GraphView inside Compose and pushes the histogram values, highlight range and
 * colours into it. The factory builds the view, and the remembered update lambda is rebuilt only
 * when one of its five inputs changes. AndroidView then applies the lambda to the existing view.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import nz.norbenex.GraphView
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun HistogramView(
        modifier: Modifier = Modifier,
        histogramValues: List<Number>,
        outlineColor: Color = LocalTangramColors.current.TGoutline,
        highlightColor: Color = LocalTangramColors.current.TGPrimary,
        highlightFrom: Float = 0f,
        highlightTo: Float = 0f
) {
    val updateView: (GraphView) -> Unit = remember(
            histogramValues,
            highlightFrom,
            highlightTo,
            outlineColor,
            highlightColor
    ) {
        {
            it.values = histogramValues
            it.highlightFrom = highlightFrom
            it.highlightTo = highlightTo
            // Compose colours are converted to ARGB ints for the View API.
            it.color = outlineColor.toArgb()
            it.highlightColor = highlightColor.toArgb()
        }
    }

    AndroidView(
            factory = { context -> GraphView(context) },
            modifier = modifier,
            update = updateView
    )
}
