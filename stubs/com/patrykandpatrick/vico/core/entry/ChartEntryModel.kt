// Stands in for ChartEntryModel of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): the entries a chart shows, one list per series.
package com.patrykandpatrick.vico.core.entry

interface ChartEntryModel {
    val entries: List<List<ChartEntry>>

    /** A copy of this model that later changes to its entry lists don't reach. */
    fun toImmutable(): ChartEntryModel {
        val copy = entries.map { it.toList() }
        return object : ChartEntryModel {
            override val entries: List<List<ChartEntry>> = copy
        }
    }
}
