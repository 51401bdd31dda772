/*
 * Takes a read-only snapshot of mutable chart values.
 */
package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/**
 * The scalar properties are read once at creation, so later changes to the source do not affect
 * them.
 */
public fun MutableChartValues.toImmutable(): ChartValues = object : ChartValues {
    override val minX: Float = this@toImmutable.minX
    override val maxX: Float = this@toImmutable.maxX
    override val xStep: Float = this@toImmutable.xStep
    override val minY: Float = this@toImmutable.minY
    override val maxY: Float = this@toImmutable.maxY
    override val chartEntryModel: ChartEntryModel = this@toImmutable.chartEntryModel.toImmutable()
}
