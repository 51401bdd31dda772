/*
 * Measures an Activity's current window and sorts its width and height separately into compact,
 * medium or expanded classes, keeping the dp size as well; a helper converts a pixel Offset to dp
 * with the composition's density.
 */
package nz.norbenex.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.window.layout.WindowMetricsCalculator
import androidx.compose.ui.unit.dp

@Composable
fun Offset.toDpOffset(): DpOffset {
    val density = LocalDensity.current
    val x = with(density) { this@toDpOffset.x.toDp() }
    val y = with(density) { this@toDpOffset.y.toDp() }
    return DpOffset(x, y)
}

@Composable
fun Activity.rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current

    // Keyed on the configuration, so metrics are recomputed after a configuration change such as
    // rotation and reused on other recompositions.
    val metrics = remember(configuration) {
        // Compute the metrics for the current window
        WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
    }

    // Using DpSize unit to simplify comparisons
    val size = LocalDensity.current.run { metrics.bounds.toComposeRect().size.toDpSize() }

    // Throws IllegalArgumentException if either dimension is negative.
    require(size.width >= 0.dp) { "Dp value cannot be negative" }
    require(size.height >= 0.dp) { "Dp value cannot be negative" }

    // Width and height breakpoints in dp
    return WindowSizeClass(
        when {
            // For example, 700dp is not below 600 but is below 840, so MEDIUM; exactly 840dp is
            // EXPANDED.
            size.width < 600.dp -> WindowSizeClass.WindowType.COMPACT
            size.width < 840.dp -> WindowSizeClass.WindowType.MEDIUM
            else -> WindowSizeClass.WindowType.EXPANDED
        },
        when {
            // Height uses lower breakpoints, so a 500dp height is MEDIUM.
            size.height < 480.dp -> WindowSizeClass.WindowType.COMPACT
            size.height < 900.dp -> WindowSizeClass.WindowType.MEDIUM
            else -> WindowSizeClass.WindowType.EXPANDED
        },
        size.width,
        size.height
    )
}

/**
 * The size class of the window in each direction, with the window size in dp it was taken from.
 */
data class WindowSizeClass(
    val widthWindowSizeClass: WindowType,
    val heightWindowSizeClass: WindowType,
    val widthDp: Dp,
    val heightDp: Dp,
) {
    /**
     * Sealed with singleton objects, so a when over the three types is exhaustive without an else.
     */
    sealed class WindowType {
        object COMPACT : WindowType()
        object MEDIUM : WindowType()
        object EXPANDED : WindowType()
    }
}
