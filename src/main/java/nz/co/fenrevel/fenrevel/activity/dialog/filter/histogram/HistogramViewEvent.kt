/*
 * Sealed base type for histogram view events, and it declares no members.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

sealed class HistogramViewEvent
