/*
 * Store event that carries a new search radius; the view model sends the UI value multiplied by
 * 1000.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.domain

internal data class SearchRadiusChanged(val searchRadius: Int) : LocalSearchFilterEvent()
