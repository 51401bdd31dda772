/*
 * Store event sent when the user turns the local search filter on or off.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

internal data class SelectionChanged(val isSelected: Boolean) : LocalSearchFilterEvent()
