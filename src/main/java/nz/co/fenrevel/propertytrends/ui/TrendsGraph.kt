/*
 * Draws a line chart of property and suburb value estimates over time, with a date caption above
 * it. TrendsGraph turns each history list into parallel x (epoch day) and y (estimate) series
 * inside a LaunchedEffect, and picks line styles to match the series that exist. A persistent
 * marker sits on the last date until the user first touches the chart. After that, the visibility
 * listener rewrites the shared caption state and reports the touched date through onDateSelected.
 * Axis labels come from formatEstimate for values and from a three-letter month name for dates.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.Zoom
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker.Target
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.PropertyTrendsHistory
import nz.co.fenrevel.propertytrends.ui.theme.LocalTrendsGraphColors
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Displays a line graph with property estimates.
 *
 * @param trends A property trend containing the estimates.
 * @param onDateSelected Lambda to be invoked when a date is focused.
 * @param localeProvider The locale in which to display the date.
 */
@Composable
fun TrendsGraph(
    modifier: Modifier = Modifier,
    trends: PropertyTrends,
    onDateSelected: (LocalDate) -> Unit = {},
    localeProvider: () -> Locale = { Locale.getDefault() },
) {
    val lineColors = LocalTrendsGraphColors.current
    // Remembered so the same producer survives recomposition: the effect below writes series into
    // it, and CartesianChartHost reads from it.
    val modelProducer = remember { CartesianChartModelProducer() }
    // Keyed on trends, so the model is filled again whenever a different `trends` is passed to the
    // same instance.
    LaunchedEffect(trends) {
        modelProducer.runTransaction {
            lineSeries {
                // Series are added suburb first, then property, and `lines` below uses the same
                // order, so each series is drawn with its own colour; a null history list adds no
                // series.
                if (trends.hasSuburbData)
                    trends.suburbTrends
                        ?.toChartEntries()
                        ?.let { series(it.first, it.second) }
                if (trends.hasPropertyData)
                    trends.propertyTrends
                        ?.toChartEntries()
                        ?.let { series(it.first, it.second) }
            }
        }
    }
    // The two line styles differ only in their fill colour, taken from the composition-local graph
    // colours.
    val property = LineCartesianLayer.rememberLine(LineCartesianLayer.LineFill.single(fill(lineColors.propertyColor)))
    val suburb = LineCartesianLayer.rememberLine(LineCartesianLayer.LineFill.single(fill(lineColors.suburbColor)))

    // When only suburb data exists, or neither flag is set, the suburb style is used alone; with
    // property data only, the single series gets the property colour.
    val lines =
        if (trends.hasPropertyData && trends.hasSuburbData)
            listOf(suburb, property)
        else if (trends.hasPropertyData)
            listOf(property)
        else
            listOf(suburb)
    // Rebuilt only when `trends.minY` changes, which fixes the lower bound of the Y range.
    val rangeProvider =
        remember(trends.minY) {
            @Suppress("Deprecation_Error")
            CartesianLayerRangeProvider.fixed(minY = trends.minY?.toDouble())
        }

    // This instance is used only for the persistent marker at the last date; the touch marker
    // below gets its own instance.
    val selectedMarker = rememberTrendsMarker()

    // Starts true and is set to false the first time the user's marker is shown.
    val animateMarker = remember { mutableStateOf(true) }
    // Keyed on `animateMarker.value`, so flipping it produces a new lambda and a new
    // `persistentMarkers` value; once false, the lambda adds no marker, so the last-date marker
    // disappears.
    val marker =
        remember(animateMarker.value) {
            mutableStateOf<CartesianChart.PersistentMarkerScope.(ExtraStore) -> Unit>({
                if (animateMarker.value) {
                    selectedMarker.at(trends.lastDateAsEpochDay)
                }
            })
        }

    // The `Lazy` is created on every composition but builds the formatter only when first read,
    // either for the initial caption or inside a listener callback.
    val titleDateFormatter by lazy(remember(localeProvider) { { DateTimeFormatter.ofPattern("d MMM yyyy", localeProvider()) } })

    // Read here because `stringResource` is composable and cannot be called from the listener
    // callbacks.
    val todayText = stringResource(R.string.today)

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered without keys, so the initial caption (the largest x date) is computed once;
        // after that it changes only through the listener.
        val headerText =
            remember {
                mutableStateOf(
                    LocalDate.ofEpochDay(trends.maxX).formatTitleDate(
                        todayText,
                        titleDateFormatter,
                    ),
                )
            }

        // Takes the state holder, so writes from the listener recompose only the caption.
        DateLabelTitle(
            modifier = Modifier.align(Alignment.TopCenter),
            state = headerText,
        )

        val chart =
            rememberCartesianChart(
                rememberLineCartesianLayer(
                    LineCartesianLayer.LineProvider.series(lines),
                    rangeProvider = rangeProvider,
                ),
                startAxis =
                    VerticalAxis.rememberStart(
                        label = rememberAxisLabelComponent(textSize = 10.sp),
                        valueFormatter = startAxisValueFormatter,
                        guideline =
                            rememberAxisGuidelineComponent(
                                fill = fill(TangramTheme.colors.TGoutline.copy(alpha = 0.5f)),
                                thickness = 1.dp,
                            ),
                        itemPlacer = VerticalAxis.ItemPlacer.count({ 5 }),
                    ),
                bottomAxis =
                    HorizontalAxis.rememberBottom(
                        label = rememberAxisLabelComponent(textSize = 8.sp),
                        labelRotationDegrees = 90f,
                        valueFormatter = bottomAxisValueFormatter,
                        guideline = null,
                    ),
                persistentMarkers = marker.value,
                marker = rememberTrendsMarker(),
                markerVisibilityListener =
                    object : CartesianMarkerVisibilityListener {
                        // Only calls the default; the caption and the selected date keep the last
                        // touched value after the marker hides.
                        override fun onHidden(marker: CartesianMarker) {
                            super.onHidden(marker)
                        }

                        override fun onUpdated(
                            marker: CartesianMarker,
                            targets: List<Target>,
                        ) {
                            super.onUpdated(marker, targets)
                            // Runs while the touch marker moves, so the caption follows the
                            // finger.
                            movePersistentMarkers(targets)
                        }

                        override fun onShown(
                            marker: CartesianMarker,
                            targets: List<Target>,
                        ) {
                            super.onShown(marker, targets)
                            // Any marker interaction hides the persistent marker at the last date.
                            animateMarker.value = false
                            movePersistentMarkers(targets)
                        }

                        // The x value of the last target is an epoch day stored as a Double,
                        // truncated to Long; for example, 19723.0 becomes 1 Jan 2024.
                        private fun movePersistentMarkers(markerEntryModels: List<Target>) {
                            val localDate = LocalDate.ofEpochDay(markerEntryModels.last().x.toLong())
                            headerText.value = localDate.formatTitleDate(todayText, titleDateFormatter)
                            onDateSelected(localDate)
                        }
                    },
                getXStep = { 30.0 },
            )

        // With zoom disabled and `Zoom.Content`, the whole data range fits the width; scrolling is
        // disabled and starts at the end, so the newest dates are in view.
        CartesianChartHost(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(180.dp),
            chart = chart,
            modelProducer = modelProducer,
            zoomState =
                rememberVicoZoomState(
                    zoomEnabled = false,
                    initialZoom = Zoom.Content,
                ),
            scrollState =
                rememberVicoScrollState(
                    scrollEnabled = false,
                    initialScroll = Scroll.Absolute.End,
                ),
        )
    }
}

/**
 * Reads `state.value` inside its own scope, so only this caption recomposes when the text changes.
 */
@Composable
private fun DateLabelTitle(
    modifier: Modifier = Modifier,
    state: MutableState<String>,
) {
    TGCaption(
        text = state.value,
        modifier = modifier,
    )
}

/**
 * Compares against `LocalDate.now()` in the system default zone; today's date shows `todayText`,
 * and any other date goes through the formatter, for example "3 Mar 2024".
 */
private fun LocalDate.formatTitleDate(
    todayText: String,
    formatter: DateTimeFormatter,
) = if (this == LocalDate.now()) todayText else this.format(formatter)

/**
 * Returns two lists in input order, index-aligned so the entry at position i pairs x[i] with y[i];
 * a null receiver yields two empty lists.
 */
private fun List<PropertyTrendsHistory>?.toChartEntries(): Pair<Collection<Number>, Collection<Number>> {
    val entriesX = mutableListOf<Number>()
    val entriesY = mutableListOf<Number>()
    if (this != null)
        for (entry in this) {
            // Dates become epoch days, for example 2024-01-01 → 19723, which is why the axis
            // formatter and the listener convert back with `ofEpochDay`.
            entriesX += entry.date.toEpochDay()
            entriesY += entry.estimate
        }

    return entriesX to entriesY
}

/**
 * The axis value is rounded to the nearest Int before formatting.
 */
private val startAxisValueFormatter =
    CartesianValueFormatter { _, value, _ ->
        formatEstimate(value.roundToInt())
    }

/**
 * Integer division truncates: 850_400 → "$850K", 12_500_000 → "$12M", and exactly 10_000_000 falls
 * through to the decimal branch as "$10.0M".
 */
private fun formatEstimate(value: Int): String =
    if (value < 1_000_000) {
        "$" + value / 1000 + "K"
    } else if (value > 10_000_000) {
        "$" + value / 1_000_000 + "M"
    } else {
        // This branch shows one truncated decimal digit: 2_345_678 gives 2 whole millions, a
        // remainder of 345_678, and fraction 3, so "$2.3M".
        val absoluteValue = value / 1_000_000
        val trailingValue = value % 1_000_000
        val fraction = trailingValue / 100_000
        "$" + absoluteValue + "." + fraction + "M"
    }

/**
 * Preview entries with estimates between 100_000 and 142_000, so every label uses the "K" form.
 */
private val TRENDS_PREVIEW_DATA =
    listOf(
        PropertyTrendsHistory(LocalDate.ofEpochDay(19761), 100_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19791), 120_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19831), 110_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19861), 140_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19891), 135_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19921), 132_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19951), 137_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(19981), 130_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(20011), 142_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(20041), 130_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(20071), 125_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(20101), 120_000f),
        PropertyTrendsHistory(LocalDate.ofEpochDay(20131), 132_000f),
    ).map {
        // Each entry is copied with a label built from its rounded estimate, for example 120_000f
        // → "$120K".
        it.copy(label = formatEstimate(it.estimate.roundToInt()))
    }

/**
 * Built on first use with the default locale at that moment; it does not follow `localeProvider`.
 */
private val shortDateFormatter by lazy { DateTimeFormatter.ofPattern("MMM", Locale.getDefault()) }
/**
 * Keeps at most three characters of the short month name, so a longer abbreviation such as "Sept"
 * becomes "Sep" and axis labels stay the same width.
 */
private val bottomAxisValueFormatter =
    CartesianValueFormatter { context, x, verticalAxisPosition ->
        LocalDate.ofEpochDay(x.toLong())
            .format(shortDateFormatter)
            .take(3)
    }
