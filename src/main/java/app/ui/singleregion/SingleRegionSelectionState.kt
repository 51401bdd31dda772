/*
 * State for the single-region location picker: an async-loaded list of all locations, plus
 * separate region, district and suburb sub-states.
 */
package app.ui.singleregion

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

data class SingleRegionSelectionState(
    val allLocations: Async<List<Location>> = Async.Uninitialized,
    val currentPage: Int? = null,
    val regionState: RegionState = RegionState(null, emptyList(), ""),
    val districtState: DistrictState = DistrictState(),
    val suburbState: SuburbState = SuburbState(),
) : ChassisState
