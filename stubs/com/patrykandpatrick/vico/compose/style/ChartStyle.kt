// Stands in for ChartStyle and LocalChartStyle of Vico 1.x (com.patrykandpatrick.vico:compose 1.x is served only
// under the same coordinates as the Vico 2 the build uses); currentChartStyle and ProvideChartStyle are the
// in-tree copy beside the same path in src/main/java. The style a chart's composable hierarchy draws with.
package com.patrykandpatrick.vico.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

class ChartStyle

object LocalChartStyle {
    private val LocalProvidedStyle = compositionLocalOf<ChartStyle?> { null }

    /** The style used where no style is provided. */
    val default: ChartStyle = ChartStyle()

    val current: ChartStyle
        @Composable get() = LocalProvidedStyle.current ?: default

    infix fun provides(style: ChartStyle?): ProvidedValue<ChartStyle?> = LocalProvidedStyle provides style
}
