// Stands in for ChartValuesProvider of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): gives a chart its values.
package com.patrykandpatrick.vico.core.chart.values

interface ChartValuesProvider {
    fun getChartValues(): ChartValues
}
