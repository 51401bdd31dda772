/*
 * Store event setting the selected range; null bounds clear it.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

data class OnSelectionChanged(val from: Int?, val to: Int?) : HistogramEvent()
