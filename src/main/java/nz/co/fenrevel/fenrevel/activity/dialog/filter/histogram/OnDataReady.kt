/*
 * Histogram event carrying one HistogramData value; data-class equality compares that value.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

data class OnDataReady(val data: HistogramData) : HistogramEvent()
