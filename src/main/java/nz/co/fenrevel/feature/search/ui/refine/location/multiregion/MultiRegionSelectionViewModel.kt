/*
 * Holds the whole selection as one state that changes only through setState copies. The load at
 * construction fills the region list. The click, navigate and All handlers change the selected
 * lists and the open page, and the query handlers refilter each page's list. The selection helpers
 * keep the parent rule: ticking a district adds its region and drops its suburbs, and ticking a
 * suburb first ticks its district. Lists come from the loaded tree or from the region or district
 * the user opened.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.search.layout.LocationType
import app.search.layout.MultiRegionSelectionState
import app.search.layout.SelectionChipItem
import app.search.layout.removeDistrict
import app.search.layout.removeRegionById
import app.search.layout.removeSuburb
import app.search.layout.selectRegion
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper

/**
 * The multi-region location selection's view model, as the graph builds it for
 * MultiRegionSelectionFragment. Selected districts and suburbs keep their parents selected, so a
 * region or district is chosen whole only while none of its children is.
 */
@Instrumented
internal class MultiRegionSelectionViewModel(
    private val getLocationOptionsUseCase: GetLocationOptionsUseCase,
    private val locationParameterMapper: LocationParameterMapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ChassisViewModel<MultiRegionSelectionState>(MultiRegionSelectionState()) {

    /**
     * Loading starts when the view model is constructed, with the empty initial selection.
     */
    init {
        loadLocations()
    }

    /**
     * Loads the location tree for the current selection; a failure is logged and shown with a
     * retry.
     */
    fun loadLocations() = withState {
        // The current selection's ids go to the service so that the counts returned match it.
        val regionIds = regionState.selectedRegions.map { it.id.toString() }
        val districtIds = districtState.selectedDistricts.map { it.id.toString() }
        val suburbIds = suburbState.selectedSuburbs.map { it.id.toString() }
        // The whole Async result is stored in allLocations so the screen can show an error and
        // offer retry. The region page is rebuilt with the query it already has.
        suspend { getLocationOptionsUseCase(regionIds, districtIds, suburbIds) }.execute(coroutineDispatcher) { result ->
            if (result is Async.Error) logger.logException(Log.WARN, TAG, result.error)
            // A result with no value gives an empty region list.
            val regions = result() ?: emptyList()
            copy(
                allLocations = result,
                regionState = regionState.copy(locations = regionLocations(regions, regionState.query)),
            )
        }
    }

    fun retry() = loadLocations()

    /**
     * Ticks or unticks a location; ticking one also ticks its parents and drops its own children.
     */
    fun onItemClick(location: Location) = setState {
        // contains relies on Location.equals, so another node instance with the same kind and id
        // counts as selected.
        when (location) {
            is Location.Region ->
                if (regionState.selectedRegions.contains(location)) removeRegionById(location.id) else selectRegion(location)
            is Location.District ->
                if (districtState.selectedDistricts.contains(location)) removeDistrict(location) else selectDistrict(location)
            is Location.Suburb ->
                if (suburbState.selectedSuburbs.contains(location)) removeSuburb(location) else selectSuburb(location)
        }
    }

    /**
     * Opens the districts of a region or the suburbs of a district.
     */
    fun onNavigateToNext(location: Location) = setState {
        // Page indexes come from Location.types: districts are 1, suburbs 2. Opening a level
        // clears that level's query and lists all of its children; a suburb has no next level.
        when (location) {
            is Location.Region -> copy(
                currentPage = Location.types.indexOf(Location.District::class),
                currentNavigationRegion = location,
                districtState = districtState.copy(locations = location.districts, query = ""),
            )
            is Location.District -> copy(
                currentPage = Location.types.indexOf(Location.Suburb::class),
                currentNavigationDistrict = location,
                suburbState = suburbState.copy(locations = location.suburbs, query = ""),
            )
            is Location.Suburb -> this
        }
    }

    /**
     * "All" clears every choice on the region page, and chooses the open region or district whole
     * on the pages below.
     */
    fun onAllClick(type: String) = setState {
        // The type is the page's name string; an unknown value leaves the state unchanged, as does
        // a lower page with nothing opened.
        when (type) {
            "region" -> copy(
                regionState = regionState.copy(selectedRegions = emptyList()),
                districtState = districtState.copy(selectedDistricts = emptyList()),
                suburbState = suburbState.copy(selectedSuburbs = emptyList()),
            )
            "district" -> currentNavigationRegion?.let { selectRegion(it) } ?: this
            "suburb" -> currentNavigationDistrict?.let { selectDistrict(it) } ?: this
            else -> this
        }
    }

    /**
     * Removes the location a chip stands for, with its children.
     */
    fun onRemoveLocation(item: SelectionChipItem) = setState {
        // A non-numeric chip id gives null, matches no selected location, and the state falls
        // through unchanged.
        val id = item.id.toIntOrNull()
        when (item.type) {
            LocationType.REGION -> regionState.selectedRegions.find { it.id == id }?.let { removeRegionById(it.id) }
            LocationType.DISTRICT -> districtState.selectedDistricts.find { it.id == id }?.let { removeDistrict(it) }
            LocationType.SUBURB -> suburbState.selectedSuburbs.find { it.id == id }?.let { removeSuburb(it) }
        } ?: this
    }

    fun onLocationQueryChange(query: String) = setState {
        // The region page query searches the whole loaded tree, not only the regions.
        val regions = allLocations() ?: emptyList()
        copy(regionState = regionState.copy(query = query, locations = regionLocations(regions, query)))
    }

    fun onDistrictQueryChange(query: String) = setState {
        val districts = currentNavigationRegion?.districts ?: emptyList()
        copy(districtState = districtState.copy(query = query, locations = districts.filterByName(query)))
    }

    fun onSuburbQueryChange(query: String) = setState {
        val suburbs = currentNavigationDistrict?.suburbs ?: emptyList()
        copy(suburbState = suburbState.copy(query = query, locations = suburbs.filterByName(query)))
    }

    private fun MultiRegionSelectionState.selectDistrict(district: Location.District): MultiRegionSelectionState {
        // A district with no region link adds no region.
        val region = district.region
        // The region is added only if missing. The district is appended after any copy with the
        // same id is removed, so it appears once. Its suburbs are dropped because the district is
        // now chosen whole.
        return copy(
            regionState = regionState.copy(
                selectedRegions = if (region == null || regionState.selectedRegions.contains(region)) {
                    regionState.selectedRegions
                } else {
                    regionState.selectedRegions + region
                },
            ),
            districtState = districtState.copy(
                selectedDistricts = districtState.selectedDistricts.filterNot { it.id == district.id } + district,
            ),
            suburbState = suburbState.copy(
                selectedSuburbs = suburbState.selectedSuburbs.filterNot { it.district?.id == district.id },
            ),
        )
    }

    private fun MultiRegionSelectionState.selectSuburb(suburb: Location.Suburb): MultiRegionSelectionState {
        val district = suburb.district
        // Ticking the district first, which also ticks its region, clears that district's suburbs
        // before this suburb is appended. With the district already ticked, the suburb is just
        // appended.
        val withParents =
            if (district != null && !districtState.selectedDistricts.contains(district)) selectDistrict(district) else this
        return withParents.copy(
            suburbState = withParents.suburbState.copy(
                selectedSuburbs = withParents.suburbState.selectedSuburbs + suburb,
            ),
        )
    }

    /**
     * Case-insensitive substring match; an empty query returns the same list.
     */
    private fun <L : Location> List<L>.filterByName(query: String): List<L> =
        if (query.isEmpty()) this else filter { it.name.contains(query, ignoreCase = true) }

    /**
     * An empty query lists the regions; otherwise every region, district and suburb whose name
     * holds the query.
     */
    private fun regionLocations(regions: List<Location>, query: String): List<Location> {
        // For example, with query "ton" each region contributes itself, then its districts, then
        // their suburbs, filtered by name.
        if (query.isEmpty()) return regions
        // Every entry must be a Region or the cast throws; the loaded tree is expected to hold
        // regions only at the top.
        val all = regions.flatMap { region ->
            listOf(region) + (region as Location.Region).districts.flatMap { district -> listOf(district) + district.suburbs }
        }
        return all.filterByName(query)
    }

    companion object {
        private const val TAG = "MultiRegionSelectionViewModel"

        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<MultiRegionSelectionViewModel>) : ViewModelProvider.Factory {
            /**
             * dagger.Lazy builds the view model on the first get and returns that same instance on
             * every later call.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
