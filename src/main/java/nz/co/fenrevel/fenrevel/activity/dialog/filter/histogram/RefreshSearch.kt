/*
 * View event requesting a search refresh; empty strings mean no bound.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

data class RefreshSearch(val min: String, val max: String) : HistogramViewEvent()
