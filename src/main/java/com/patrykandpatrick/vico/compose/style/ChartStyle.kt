package com.patrykandpatrick.vico.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Returns the current [ChartStyle] in the [CompositionLocalProvider]. */
public val currentChartStyle: ChartStyle @Composable get() = LocalChartStyle.current

/** Applies a [ChartStyle] instance to its composable hierarchy scope. */
@Composable
public fun ProvideChartStyle(style: ChartStyle? = LocalChartStyle.default, content: @Composable () -> Unit) {
    // Only content composed inside this call sees the given style; outside it the enclosing value
    // stays in effect.
    CompositionLocalProvider(LocalChartStyle.provides(style), content = content)
}
