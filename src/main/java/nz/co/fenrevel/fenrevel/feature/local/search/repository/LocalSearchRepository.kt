/*
 * Defines local search as three operations on the current search: report which location filter is
 * in effect, apply a location with a radius, or remove the local filters.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.repository

import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position

interface LocalSearchRepository {
    fun getFilterState(): FilterState
    fun applyParameters(currentLocation: Position.LatLng, searchRadius: Int): Boolean
    fun removeLocalSearchFilters()

    /**
     * Applied carries the coordinates and radius read back from the search.
     */
    sealed class FilterState {
        object NotApplied : FilterState()
        object NonLocalLocationApplied : FilterState()
        data class Applied(val latitude: Double, val longitude: Double, val searchRadius: Int) : FilterState()
    }
}
