// Stands in for ChartValues of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): the ranges a chart draws and the model they come from.
package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

interface ChartValues {
    val minX: Float
    val maxX: Float
    val xStep: Float
    val minY: Float
    val maxY: Float
    val chartEntryModel: ChartEntryModel
}
