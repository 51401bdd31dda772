package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram

import histogram.HistogramState
import histogram.HistogramViewState
import histogram.Loaded
import histogram.Loading

/**
 * Loading while there is no histogram data, Loaded with the data once it's there.
 */
internal class HistogramStateMapper : (HistogramState) -> HistogramViewState {
    override fun invoke(modelState: HistogramState): HistogramViewState =
        modelState.histogramData?.let { Loaded(it) } ?: Loading
}
