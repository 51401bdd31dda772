/*
 * View states the dialog renders, derived from the store by stateMapper.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

sealed class HistogramViewState
