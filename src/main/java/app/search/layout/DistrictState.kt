/*
 * Holds the selected districts, the available districts and a query. Every field defaults to
 * empty, so DistrictState() needs no arguments.
 */
package app.search.layout

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal data class DistrictState(
    val selectedDistricts: List<Location.District> = emptyList(),
    val locations: List<Location.District> = emptyList(),
    val query: String = ""
)
