/*
 * Holds the multi-region picker's full state: the async-loaded locations, separate region,
 * district and suburb selection state, and the region and district currently navigated into. It
 * implements ChassisState, and the LocationSelection helpers return modified copies of it.
 */
package app.search.layout

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal data class MultiRegionSelectionState(
    val allLocations: Async<List<Location>> = Async.Uninitialized,
    /**
     * The current page the user is on, or null if they are not on a page
     */
    val currentPage: Int? = null,

    val regionState: RegionState = RegionState(
        selectedRegions = emptyList(),
        locations = emptyList(),
        query = "",
    ),

    val districtState: DistrictState = DistrictState(),

    val suburbState: SuburbState = SuburbState(
        selectedSuburbs = emptyList(),
        locations = emptyList(),
        query = "",
    ),
    val currentNavigationRegion: Location.Region? = null,
    val currentNavigationDistrict: Location.District? = null,
) : ChassisState
