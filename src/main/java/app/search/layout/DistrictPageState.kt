/*
 * Holds two selection flags, one for all districts and one for the parent region, plus a list of
 * districts.
 */
package app.search.layout

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal data class DistrictPageState(
    val isAllDistrictsSelected: Boolean,
    val isParentRegionSelected: Boolean,
    val districtsFromThisRegion: List<Location.District>
)
