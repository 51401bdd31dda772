/*
 * Shows property trends held in an Async wrapper, inside the trends graph theme. On success it
 * stacks a values indicator, the graph and its legend in a column. While loading it shows a
 * loading graph, and it draws nothing on error or before the first load. The indicator and the
 * graph share one date state: the graph writes the date the user picks, and the indicator reads
 * it, so the shown values follow the selection.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.ui.theme.TrendsGraphTheme
import java.time.LocalDate
import java.util.Locale

@Composable
fun AsyncTrendsGraph(
    modifier: Modifier = Modifier,
    trends: Async<PropertyTrends>,
    onIndicatorClick: (() -> Unit)? = null,
    localeProvider: () -> Locale = { Locale.getDefault() },
) {
    TrendsGraphTheme {
        // The Box is placed in every state, so the caller's modifier still applies when nothing is
        // drawn inside it.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            when (trends) {
                is Async.Success -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // trends() yields the loaded PropertyTrends. It is read only in this
                        // branch, where the state is Success.
                        val trendsData = trends()
                        // Starts at the last x value, read as epoch days, so the indicator shows
                        // the latest point before any drag. remember is keyed on the trends data,
                        // so new trends data resets the date.
                        val drawItem =
                            remember(trendsData) {
                                // The graph's callback replaces the whole LocalDate, which
                                // recomposes whatever reads drawItem.value.
                                mutableStateOf(
                                    LocalDate.ofEpochDay(trendsData.maxX),
                                )
                            }
                        // Receives the state holder rather than its current value, so it reads
                        // each new date set by the graph.
                        TrendsValuesIndicator(
                            modifier = Modifier.padding(bottom = 16.dp),
                            trends = trendsData,
                            selectedDate = drawItem,
                            onSuburbClick = onIndicatorClick,
                        )
                        // localeProvider is passed through unchanged. The default lambda asks
                        // Locale.getDefault() each time it is called, so it follows changes to the
                        // device locale.
                        TrendsGraph(
                            trends = trendsData,
                            onDateSelected = { point ->
                                drawItem.value = point
                            },
                            localeProvider = localeProvider,
                        )
                        TrendsGraphLegend(
                            modifier =
                            Modifier.padding(
                                vertical = 8.dp,
                            ),
                        )
                    }
                }

                is Async.Loading -> LoadingTrendsGraph()

                is Async.Error, is Async.Uninitialized -> {}
            }
        }
    }
}
