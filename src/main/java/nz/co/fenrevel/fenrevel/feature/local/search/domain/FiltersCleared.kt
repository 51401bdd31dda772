/*
 * Event that resets the radius to a default and deselects the filter.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

data class FiltersCleared(val defaultSearchRadius: Int) : LocalSearchFilterEvent()
