/*
 * Renders the price filter section as a header followed by either a progress spinner or a
 * fading-in histogram range picker, depending on the view model's state. That state arrives
 * through LiveData read as Compose state. Once data is loaded, its selected bounds are written
 * into a remembered delegate, which refreshes selectedRangeKey only when the range actually
 * changes. The range and the key are both passed to RangeRefinementView. Selection edits and
 * errors flow back to the view model through its onSelectionChanged and onErrorRaised methods.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.HistogramViewModel
import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.Loaded
import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.Loading
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
@Suppress("LongMethod")
fun PriceHistogramView(
    viewModel: HistogramViewModel,
) {
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            text = stringResource(id = R.string.price),
            modifier = Modifier.padding(vertical = 8.dp),
        )
        // Loading is the initial value, so the spinner shows before the LiveData emits anything.
        val state by viewModel.viewStateLiveData.observeAsState(Loading)

        // Starts as null, and receives a new random UUID from the delegate each time the
        // highlighted range changes, so RangeRefinementView gets a fresh key with every new range.
        var selectedRangeKey: Any? by remember { mutableStateOf(null) }
        // Kept across recompositions, starting at 0f..1f; a key is generated only when the new
        // range differs from the last one stored.
        var highlightRange: ClosedFloatingPointRange<Float> by remember {
            // The keySetter writes into the selectedRangeKey state, so a range change also changes
            // that state and schedules a recomposition that carries the new key.
            StateKeyPropertyDelegate(
                state = 0f..1f,
                keySetter = { selectedRangeKey = it },
            )
        }

        // Loading and Loaded are checked separately, so a state that is neither shows only the
        // header.
        if (state is Loading) {
            Box(
                Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center),
                    color = LocalTangramColors.current.TGPrimary,
                )
            }
        }
        // During the fade-out the content is still drawn with a state that is not Loaded, so the
        // safe cast yields null and the histogram is left out.
        AnimatedVisibility(
            visible = state is Loaded,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            (state as? Loaded)?.histogramData?.let { histogramData ->
                highlightRange = (histogramData.selectedFrom?.toFloat() ?: 0f)..
                    (histogramData.selectedTo ?: histogramData.maxValue).toFloat()
                // Missing bounds fall back to the full span: with selectedFrom and selectedTo both
                // null and maxValue 500, the range becomes 0f..500f.
                RangeRefinementView(
                    values = histogramData.values,
                    maxValue = histogramData.maxValue,
                    highlightRange = highlightRange,
                    selectedRangeKey = selectedRangeKey,
                    onRangeChanged = remember(viewModel) {
                        // Remembering the reference per viewModel keeps the same callback object
                        // across recompositions until the view model changes.
                        viewModel::onSelectionChanged
                    },
                    onError = remember(viewModel) {
                        viewModel::onErrorRaised
                    },
                    numberFormat = Formatter.createCurrencyFormat(0),
                    fromHeader = stringResource(R.string.from),
                    toHeader = stringResource(R.string.histogramTo),
                    allHeader = stringResource(R.string.any),
                    errorMessage = stringResource(R.string.search_invalid_price_range),
                )
            }
        }
    }
}
