// Stands in for MutableMeasureContext of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): the values a chart is measured with, updated as they change.
package com.patrykandpatrick.vico.core.context

import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.ChartValuesProvider

class MutableMeasureContext(
    val canvasBounds: RectF,
    var density: Float,
    var ltr: Boolean,
    var spToPx: (Float) -> Float,
    var chartValuesProvider: ChartValuesProvider,
) {
    var horizontalScrollEnabled: Boolean = false
    lateinit var horizontalLayout: HorizontalLayout
}
