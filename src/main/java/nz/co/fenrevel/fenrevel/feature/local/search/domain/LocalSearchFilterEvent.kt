/*
 * Closed set of events that LocalSearchFilterState.reduce handles exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

sealed class LocalSearchFilterEvent
