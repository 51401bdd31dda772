/*
 * Draws a scrollable line chart of average salary across a guide's history, under a header. The
 * history is sorted by date once and then shared by three things: the effect that loads the chart
 * model, the bottom-axis formatter and the persistent marker. All three read a point's position in
 * that sorted list as its x value. A marker sits on the newest point until the user's first
 * interaction with the chart. That interaction flips a state flag, which removes the marker.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.ui.colorpalette.SalaryColors
import nz.co.fenrevel.jobs.pca.ui.components.graphing.rememberMarker
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme
import kotlin.math.roundToInt

@Composable
fun SalaryGraph(
    modifier: Modifier = Modifier,
    trendData: SalaryGuideData,
) {
    // A model producer for the graph values
    // Defined here so that it can be kept across recompositions
    val modelProducer = remember { CartesianChartModelProducer() }

    // Keyed on trendData so the sort reruns only when new data arrives. The formatter and the
    // marker must index this same list, because x values are positions in it.
    val sortedSalaryHistory = remember(trendData) {
        trendData.salaryHistory.sortedBy { it.salaryDate }
    }

    // Reruns the transaction whenever trendData changes. For example, entries dated Mar, Jan and
    // Feb become x = 0, 1 and 2 in Jan, Feb, Mar order. Points are evenly spaced, however far
    // apart their dates are.
    LaunchedEffect(trendData) {
        modelProducer.runTransaction {
            lineSeries {
                series(
                    x = sortedSalaryHistory.indices.toList(),
                    y = sortedSalaryHistory.map { it.averageSalary }
                )
            }
        }
    }

    val isDarkTheme = isSystemInDarkTheme()
    // The palette is rebuilt only when the system theme switches between light and dark.
    val colors = remember(isDarkTheme) { SalaryColors.getGraphColourPalette(isDarkTheme) }

    // Define the line style of the graph line.
    val line = LineCartesianLayer.rememberLine(
        fill = LineCartesianLayer.LineFill.single(
            fill(colors.salaryGraphLineColor)
        ),
        areaFill = LineCartesianLayer.AreaFill.single(
            fill(colors.salaryGraphUnderLineFillColor.copy(alpha = 0.4f))
        )
    )

    /**
     * This formatter converts x-axis values into date labels.
     */
    val dateFormatter = remember(sortedSalaryHistory) {
        // x arrives as a float position, and toInt truncates it. Any position outside the list
        // gives an empty label instead of throwing.
        CartesianValueFormatter { _, x, _ ->
            val value = sortedSalaryHistory.getOrNull(x.toInt())

            value?.salaryDateDisplay ?: ""
        }
    }

    val axisLabelFormatter = remember {
        // The value is rounded first, then integer division truncates it. So 25,499.6 rounds to
        // 25,500 and becomes "$25K", and 999 becomes "$0K".
        CartesianValueFormatter { _, x, _ ->
            // Labels are in $000s. 20000 will be $20K
            "$${(x.roundToInt() / 1000)}K"
        }
    }

    val marker = rememberMarker()
    // Starts true and is only ever set to false, by the visibility listener below. Nothing here
    // turns it back on.
    val showLastValueMarker = remember { mutableStateOf(true) }
    // Keyed on the flag so that flipping it creates a new lambda. The chart then receives a
    // different persistentMarkers value on recomposition, and the lambda's own check of the flag
    // stops it drawing.
    val markerState = remember(showLastValueMarker.value) {
        mutableStateOf<(CartesianChart.PersistentMarkerScope, ExtraStore) -> Unit>({ it, _ ->
            if (showLastValueMarker.value) {
                with(it) {
                    // Places the marker at the last index, so five entries put it at x = 4, the
                    // newest date.
                    marker.at(sortedSalaryHistory.size.toFloat() - 1)
                }
            }
        })
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader1(
            stringResource(R.string.graphTitle),
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )

        // The interactive marker below comes from a separate rememberMarker() call, not the one
        // used for the persistent marker.
        CartesianChartHost(
            rememberCartesianChart(
                rememberLineCartesianLayer(LineCartesianLayer.LineProvider.series(listOf(line))),
                startAxis = VerticalAxis.rememberStart(
                    label = rememberAxisLabelComponent(textSize = 10.sp),
                    valueFormatter = axisLabelFormatter,
                    guideline = rememberAxisGuidelineComponent(
                        fill = fill(TangramTheme.colors.TGoutline.copy(alpha = 0.5f)),
                        thickness = 1.dp
                    ),
                    itemPlacer = VerticalAxis.ItemPlacer.count(remember { { _: ExtraStore -> 5 } }),
                ),
                bottomAxis = HorizontalAxis.rememberBottom(
                    // Labels are rotated vertically
                    label = rememberAxisLabelComponent(textSize = 8.sp),
                    valueFormatter = dateFormatter,
                    labelRotationDegrees = 90f // 90 degree rotation
                ),
                persistentMarkers = markerState.value,
                marker = rememberMarker(),
                markerVisibilityListener = remember {
                    object : CartesianMarkerVisibilityListener {
                        /**
                         * Runs when the user brings up the interactive marker. Setting the flag
                         * here hides the persistent marker from then on.
                         */
                        override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                            // Hide the last value marker once the user interacts with the chart
                            showLastValueMarker.value = false
                        }
                    }
                }
            ),
            modelProducer = modelProducer,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .height(260.dp)
                .fillMaxWidth(),
            scrollState = rememberVicoScrollState(
                scrollEnabled = true,
                initialScroll = Scroll.Absolute.End
            )
        )
    }
}
