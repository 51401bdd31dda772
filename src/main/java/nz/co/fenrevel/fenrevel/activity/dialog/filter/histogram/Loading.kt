/*
 * View state used while the store has no histogram data.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

object Loading : HistogramViewState()
