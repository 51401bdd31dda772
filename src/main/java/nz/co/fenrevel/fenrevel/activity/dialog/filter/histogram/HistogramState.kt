/*
 * Immutable histogram state in which reduce returns a modified copy for each event, and Parcelize
 * makes it Parcelable.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class HistogramState(
        val histogramData: HistogramData? = null
) : ParcelableState<HistogramEvent, HistogramState> {

    override fun reduce(event: HistogramEvent): HistogramState {
        return when (event) {
            is OnDataReady -> {
                copy(histogramData = event.data)
            }
            is OnSelectionChanged -> {
                // If no data has arrived yet, histogramData stays null and the selection change is
                // dropped.
                copy(histogramData = histogramData?.copy(selectedFrom = event.from, selectedTo = event.to))
            }
        }
    }
}
