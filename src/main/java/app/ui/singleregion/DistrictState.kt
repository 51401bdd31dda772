/*
 * Holds the district choices and the selected district, which is none by default.
 */
package app.ui.singleregion

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

data class DistrictState(
    val selectedDistrict: Location.District? = null,
    val locations: List<Location.District> = emptyList()
)
