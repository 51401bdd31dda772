/*
 * Shows a price header, then a spinner while the view model's state is Loading, then fades in a
 * range refinement view once it is Loaded. The selected range comes from the histogram data's
 * selectedFrom and selectedTo, which fall back to 0 and maxValue. A remembered KeyedValue holds
 * the last range. When the range changes, a new random key is written into histogramValue, and
 * that value is passed on as RangeRefinementView's key. User selection changes go to the view
 * model's onSelectionChanged, and errors go to onErrorRaised.
 */
package rangefilter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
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
import histogram.Loading as HistogramLoading
import histogram.HistogramViewState
import histogram.Loaded
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun PriceHistogramView(viewModel: HistogramViewModel) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            stringResource(R.string.price),
            Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        )

        // The initial HistogramLoading value is used until the LiveData emits, so the first
        // composition shows the spinner.
        val viewState by viewModel.viewStateLiveData.observeAsState(HistogramLoading)
        // Starts null and is only written through the KeyedValue's setter; being snapshot state,
        // each new key triggers recomposition.
        var histogramValue by remember { mutableStateOf<Any?>(null) }
        // Kept across recompositions, starting at 0..1, so the range check below runs
        // against the last range stored.
        val histogramRangeRequirements =
            remember { KeyedValue(0f..1f) { histogramValue = it } }

        // Only Loading shows the spinner; a state that is neither Loading nor Loaded shows neither
        // spinner nor content.
        if (viewState is HistogramLoading) {
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalTangramColors.current.TGPrimary,
                )
            }
        }

        AnimatedVisibility(
            visible = viewState is Loaded,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The content stays composed during the fade-out, when viewState may no longer be
            // Loaded; the safe cast then yields null and nothing is drawn.
            val histogramData = (viewState as? Loaded)?.histogramData

            histogramData?.let {
                val startRange = histogramData.selectedFrom?.toFloat() ?: 0f
                // Example: selectedFrom and selectedTo both null with maxValue 5000 gives the
                // range 0f..5000f.
                val endRange = histogramData.selectedTo?.toFloat() ?: histogramData.maxValue.toFloat()
                val newHistogramRangeRequirement = startRange..endRange

                // A changed range gets a fresh key
                if (histogramRangeRequirements.value != newHistogramRangeRequirement) {
                    // The comparison uses range equality: if the first loaded range is 0f..1f, it
                    // equals the initial value, so no key is generated and histogramValue stays
                    // null.
                    histogramRangeRequirements.keySetter(histogramRangeRequirements.keyGenerator())
                    histogramRangeRequirements.value = newHistogramRangeRequirement
                }
                RangeHistogramContent(
                    viewState,
                    viewModel,
                    histogramRangeRequirements,
                    histogramValue
                )
            }
        }
    }
}

/**
 * Reads histogramData from viewState again rather than receiving it, so it draws nothing unless
 * the state is Loaded.
 */
@Composable
private fun AnimatedVisibilityScope.RangeHistogramContent(viewState: HistogramViewState, viewModel: HistogramViewModel, histogramRangeRequirements: KeyedValue<ClosedFloatingPointRange<Float>>, histogramValue: Any?) {
    // Range initial data
    val histogramData = (viewState as? Loaded)?.histogramData

    // Range callbacks
    val handleValueChange: (Number?, Number?) -> Unit =
        viewModel::onSelectionChanged
    // Both callbacks are method references bound to this viewModel instance.
    val handleOnError: (String) -> Unit = viewModel::onErrorRaised

    histogramData?.let {

        val formatter = Formatter.createCurrencyFormat(0)
        val anyText = stringResource(R.string.any)
        val fromText = stringResource(R.string.from)
        val toText = stringResource(R.string.histogramTo)
        val numberInvalidErrorText = stringResource(R.string.search_invalid_price_range)

        // The range comes from the KeyedValue's current value and the key from histogramValue; all
        // label texts come from string resources.
        RangeRefinementView(
            histogramValues = histogramData.values,
            maximum = histogramData.maxValue,
            range = histogramRangeRequirements.value,
            key = histogramValue,
            onValueRangeChange = handleValueChange,
            onError = handleOnError,

            // Labels
            fromLabel = fromText,
            toLabel = toText,
            anyLabel = anyText,
            numberFormat = formatter,
            invalidRangeErrorMessage = numberInvalidErrorText,
        )
    }
}
