/*
 * Sealed base for the events that HistogramState.reduce folds into new state.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

sealed class HistogramEvent
