// Stands in for the MutableChartValues class of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only
// under the same coordinates as the Vico 2 the build uses); its toImmutable() is the in-tree copy beside the
// same path in src/main/java. Holds chart values that can be updated.
package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

class MutableChartValues(
    override var minX: Float,
    override var maxX: Float,
    override var xStep: Float,
    override var minY: Float,
    override var maxY: Float,
    override var chartEntryModel: ChartEntryModel,
) : ChartValues
