// Stands in for ChartEntry of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): one point of a chart.
package com.patrykandpatrick.vico.core.entry

interface ChartEntry {
    val x: Float
    val y: Float
}
