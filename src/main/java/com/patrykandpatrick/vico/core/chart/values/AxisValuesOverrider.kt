package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** Supports manually overriding an axis's minimum and/or maximum values. */
public interface AxisValuesOverrider<in Model> {
    /** Returns a minimum x value or null to indicate that no manual override is required. */
    public fun getMinX(model: Model): Float?

    /** Returns a maximum x value or null to indicate that no manual override is required. */
    public fun getMaxX(model: Model): Float?

    /** Returns a minimum y value or null to indicate that no manual override is required. */
    public fun getMinY(model: Model): Float?

    /** Returns a maximum y value or null to indicate that no manual override is required. */
    public fun getMaxY(model: Model): Float?

    public companion object {
        /** Creates an [AxisValuesOverrider] that always returns the specified values. */
        public fun fixed(
            minX: Float? = null,
            maxX: Float? = null,
            minY: Float? = null,
            maxY: Float? = null,
        ): AxisValuesOverrider<ChartEntryModel> =
            object : AxisValuesOverrider<ChartEntryModel> {
                // Every getter ignores the model and returns the value captured at creation, so
                // results never vary between models. A bound left null is never overridden.
                override fun getMinX(model: ChartEntryModel): Float? = minX

                override fun getMaxX(model: ChartEntryModel): Float? = maxX

                override fun getMinY(model: ChartEntryModel): Float? = minY

                override fun getMaxY(model: ChartEntryModel): Float? = maxY
            }
    }
}
