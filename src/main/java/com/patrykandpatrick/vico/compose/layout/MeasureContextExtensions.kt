/*
 * Keeps one MutableMeasureContext per composition position and, on every recomposition, writes the
 * caller's scroll flag, horizontal layout and values provider into it, along with the current
 * density, layout direction and an sp-to-px converter. The assignments after creation must run
 * before the context is read, since it starts with placeholder conversion values.
 */
package com.patrykandpatrick.vico.compose.layout

import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.ChartValuesProvider
import com.patrykandpatrick.vico.core.context.MutableMeasureContext

/** Remembers a measure context and updates the values you pass as arguments into it. */
@Composable
public fun getMeasureContext(
    horizontalScrollEnabled: Boolean,
    canvasBounds: RectF,
    horizontalLayout: HorizontalLayout,
    chartValuesProvider: ChartValuesProvider,
): MutableMeasureContext {
    // Since remember has no keys, canvasBounds is applied only here on first composition, and
    // later calls return this same object.
    val measureContext = remember {
        MutableMeasureContext(
            canvasBounds = canvasBounds,
            0f,
            true,
            spToPx = { _ -> 0f },
            chartValuesProvider = chartValuesProvider,
        )
    }
    val density = LocalDensity.current
    measureContext.density = density.density
    // Any direction other than Ltr is treated as right-to-left.
    measureContext.ltr = LocalLayoutDirection.current == LayoutDirection.Ltr
    measureContext.horizontalScrollEnabled = horizontalScrollEnabled
    measureContext.horizontalLayout = horizontalLayout
    // Keyed on density, so the converter is rebuilt only when density changes; for example, with
    // density 2 and font scale 1, 12f becomes 24 px.
    val spToPx = remember(density) { { value: Float -> with(density) { value.sp.toPx() } } }
    measureContext.spToPx = spToPx
    measureContext.chartValuesProvider = chartValuesProvider
    return measureContext
}
