/*
 * A NavigationEvent carrying the current FilterType; instances are equal by filter value.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

data class OpenRefineDialog(val currentFilter: FilterType) : NavigationEvent()
