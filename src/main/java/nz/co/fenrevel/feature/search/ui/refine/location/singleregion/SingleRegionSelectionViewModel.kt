/*
 * Drives a three-page location picker: regions, then the districts of the chosen region, then the
 * suburbs of the chosen district, where several suburbs can be picked. The loaded tree lives in
 * allLocations, and every click or query goes through setState. Clicks route through selectRegion
 * and selectDistrict, which move currentPage to an index from Location.types and rebuild the pages
 * below whenever a different parent is chosen. The region page's query searches the whole tree,
 * while the suburb query only filters the chosen district's suburbs.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.singleregion.DistrictState
import app.ui.singleregion.SingleRegionSelectionState
import app.ui.singleregion.SuburbState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * The single-region location selection's view model, as the graph builds it for
 * SingleRegionSelectionFragment.
 */
@Instrumented
class SingleRegionSelectionViewModel(
    private val getLocationsUseCase: GetLocationsUseCase,
    private val coroutineDispatcher: CoroutineDispatcher
) : ChassisViewModel<SingleRegionSelectionState>(SingleRegionSelectionState()) {

    init {
        // Loading starts at construction, so the fragment never has to trigger it; retry runs this
        // same path again.
        loadLocations()
    }

    /**
     * Loads the region tree; on success the region page lists every region.
     */
    fun loadLocations() {
        // When result holds no value, the region list becomes empty while allLocations keeps the
        // Async itself. The stored region query is applied again, so text typed before the load
        // finished still filters the list.
        suspend { getLocationsUseCase() }.execute(coroutineDispatcher) { result ->
            val regions = result() ?: emptyList()
            copy(
                allLocations = result,
                regionState = regionState.copy(locations = regionLocations(regions, regionState.query)),
            )
        }
    }

    /**
     * A region opens its districts, a district opens its suburbs; a suburb is added to or removed
     * from the chosen suburbs. A district or suburb picked from the search results also selects
     * its parents.
     */
    fun onItemClick(location: Location) = setState {
        when (location) {
            is Location.Region -> selectRegion(location)
            is Location.District -> selectDistrict(location)
            is Location.Suburb -> {
                // A suburb picked from search results can belong to a district other than the
                // chosen one. Selecting that district first, which also selects its region,
                // replaces the suburb page with a fresh SuburbState, so the chosen suburbs start
                // over before the toggle.
                val district = location.district
                val withDistrict =
                    if (district != null && districtState.selectedDistrict != district) selectDistrict(district) else this
                val selected = withDistrict.suburbState.selectedSuburbs
                // This is a toggle, so with [A] chosen, clicking A gives [] and clicking B gives
                // [A, B]. Membership uses Location.equals, which matches on kind and id.
                withDistrict.copy(
                    suburbState = withDistrict.suburbState.copy(
                        selectedSuburbs = if (location in selected) selected - location else selected + location,
                    ),
                )
            }
        }
    }

    /**
     * "All" on a page clears the choice made on it and the ones below it.
     */
    fun onAllClick(type: String) = setState {
        // Any type other than these three strings leaves the state unchanged.
        when (type) {
            "region" -> copy(
                regionState = regionState.copy(selectedRegion = null),
                districtState = DistrictState(),
                suburbState = SuburbState(),
            )
            "district" -> copy(
                districtState = districtState.copy(selectedDistrict = null),
                suburbState = SuburbState(),
            )
            "suburb" -> copy(suburbState = suburbState.copy(selectedSuburbs = emptyList()))
            else -> this
        }
    }

    fun retry() = loadLocations()

    /**
     * An empty query lists the regions; otherwise every region, district and suburb whose name
     * holds the query.
     */
    fun onLocationQueryChange(query: String) = setState {
        // Until the tree has loaded this uses an empty list, so any query lists nothing.
        val regions = allLocations() ?: emptyList()
        copy(regionState = regionState.copy(query = query, locations = regionLocations(regions, query)))
    }

    /**
     * Filters the chosen district's suburbs by name.
     */
    fun onSuburbQueryChange(query: String) = setState {
        // With no district chosen the suburb page lists nothing, whatever the query.
        val suburbs = districtState.selectedDistrict?.suburbs ?: emptyList()
        copy(
            suburbState = suburbState.copy(
                query = query,
                locations = if (query.isEmpty()) suburbs else suburbs.filter { it.name.contains(query, ignoreCase = true) },
            ),
        )
    }

    /**
     * Picking the region that is already chosen only moves to the district page and keeps the
     * picks below it. A different region replaces the district list and clears the district and
     * suburb picks.
     */
    private fun SingleRegionSelectionState.selectRegion(region: Location.Region) =
        if (regionState.selectedRegion == region) {
            copy(currentPage = Location.types.indexOf(Location.District::class))
        } else {
            copy(
                currentPage = Location.types.indexOf(Location.District::class),
                regionState = regionState.copy(selectedRegion = region),
                districtState = DistrictState(selectedDistrict = null, locations = region.districts),
                suburbState = SuburbState(),
            )
        }

    private fun SingleRegionSelectionState.selectDistrict(district: Location.District): SingleRegionSelectionState {
        val region = district.region
        // The region is selected first so its district list is in place. Its page change is then
        // overwritten with the suburb page.
        val withRegion =
            if (region != null && regionState.selectedRegion != region) selectRegion(region) else this
        // As with regions, picking the district that is already chosen keeps the chosen suburbs.
        return if (withRegion.districtState.selectedDistrict == district) {
            withRegion.copy(currentPage = Location.types.indexOf(Location.Suburb::class))
        } else {
            withRegion.copy(
                currentPage = Location.types.indexOf(Location.Suburb::class),
                districtState = withRegion.districtState.copy(selectedDistrict = district),
                suburbState = SuburbState(locations = district.suburbs),
            )
        }
    }

    private fun regionLocations(regions: List<Location>, query: String): List<Location> {
        if (query.isEmpty()) return regions
        // The list is flattened in tree order, each region followed by its districts, and each
        // district by its suburbs. A query matching a suburb and its district therefore lists the
        // district first.
        val all = regions.flatMap { region ->
            listOf(region) + (region as Location.Region).districts.flatMap { district -> listOf(district) + district.suburbs }
        }
        return all.filter { it.name.contains(query, ignoreCase = true) }
    }

    companion object {
        /**
         * Every call to create returns the same lazily built instance, whatever modelClass is
         * asked for.
         */
        class Factory(private val viewModel: dagger.Lazy<SingleRegionSelectionViewModel>) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
