/*
 * Shows a histogram in Compose by hosting a GraphView through AndroidView. The factory creates the
 * view, and the update lambda pushes the values, highlight bounds and colours onto it. The colours
 * default to the current theme colours.
 */
package histogram

import android.content.Context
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
    color: Color = LocalTangramColors.current.TGoutline,
    highlightColor : Color = LocalTangramColors.current.TGPrimary,
    highlightFrom: Float = 0.0f,
    highlightTo: Float = 0.0f
) {
    // The update lambda is remembered and keyed on all five inputs, so a new lambda is built only
    // when one of them changes.
    AndroidView(
        factory = ::createGraphView,
        modifier = modifier,
        update = remember(
            histogramValues,
            highlightFrom,
            highlightTo,
            color,
            highlightColor
        ) {
            { graphView ->
                applyValues(
                    histogramValues,
                    highlightFrom,
                    highlightTo,
                    color,
                    highlightColor,
                    graphView
                )
            }
        }
    )
}

private fun createGraphView(context: Context) = GraphView(context)

private fun applyValues(
    histogramValues: List<Number>,
    highlightFrom: Float,
    highlightTo: Float,
    color: Color,
    highlightColor: Color,
    graphView: GraphView
) {
    graphView.apply {
        values = histogramValues
        this.highlightFrom = highlightFrom
        this.highlightTo = highlightTo
        // Compose Color values are converted to ARGB ints because GraphView's colour properties
        // take ints here.
        this.color = color.toArgb()
        this.highlightColor = highlightColor.toArgb()
    }
}
