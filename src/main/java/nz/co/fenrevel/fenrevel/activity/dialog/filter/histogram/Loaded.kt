/*
 * View state holding histogram data once OnDataReady has stored it.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

data class Loaded(val histogramData: HistogramData) : HistogramViewState()
