/*
 * Previews SingleRegionSelectionContent with fixed states and no-op callbacks: one shows 25
 * suburbs, one shows 25 districts, and one shows a failed campaigns result. The file also shares a
 * lambda that renders the no-results list item.
 */
package app.ui.singleregion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import location.list.noResultsListItem
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

/**
 * Wraps noResultsListItem as a LazyItemScope lambda, so it fits where lazy list item content is
 * expected.
 */
internal val noResultsItemContent: @Composable LazyItemScope.() -> Unit = {
    noResultsListItem()
}

@DewPreviews
@Composable
private fun suburbPreviewContent() {
    // The tab index is looked up from where Suburb sits in Location.types, so it follows that
    // list's order. If Suburb were absent, indexOf would give -1.
    val initialTabIndex = Location.types.indexOf(Location.Suburb::class)

    val regionState = RegionState(
        selectedRegion = null,
        locations = emptyList(),
        query = ""
    )
    val districtState = DistrictState()
    // Only the suburb list is filled, with ids 1 to 25 named "Suburb 1" to "Suburb 25".
    val suburbState = SuburbState(
        locations = (1..25).map {
            Location.Suburb(
                id = it,
                name = "Suburb $it",
                constraints = null
            )
        }
    )

    SingleRegionSelectionContent(
        campaignsResult = Async.Success(emptyList()),
        selectedTabIndex = initialTabIndex,
        regionState = regionState,
        districtState = districtState,
        suburbState = suburbState,
        onRegionSelected = {},
        onSuburbQueryChanged = {},
        onNavigateBack = {},
        onClearSelection = {},
        onRegionQueryChanged = {}
    )
}

@DewPreviews
@Composable
private fun districtPreviewContent() {
    val initialTabIndex = Location.types.indexOf(Location.District::class)

    val regionState = RegionState(
        selectedRegion = null,
        locations = emptyList(),
        query = ""
    )
    // The districts have empty suburbs and a null region, which is enough to fill the list.
    val districtState = DistrictState(
        locations = (1..25).map {
            Location.District(
                id = it,
                name = "District $it",
                suburbs = emptyList(),
                region = null
            )
        }
    )
    val suburbState = SuburbState()

    SingleRegionSelectionContent(
        campaignsResult = Async.Success(emptyList()),
        selectedTabIndex = initialTabIndex,
        regionState = regionState,
        districtState = districtState,
        suburbState = suburbState,
        onRegionSelected = {},
        onSuburbQueryChanged = {},
        onNavigateBack = {},
        onClearSelection = {},
        onRegionQueryChanged = {}
    )
}

@DewPreviews
@Composable
private fun singleRegionErrorPreviewContent() {
    val regionState = RegionState(
        selectedRegion = null,
        locations = emptyList(),
        query = ""
    )
    val districtState = DistrictState()
    val suburbState = SuburbState()

    // Tab 0 is fixed here rather than looked up. An Async.Error wrapping a bare Throwable drives
    // the failure state.
    SingleRegionSelectionContent(
        campaignsResult = Async.Error(Throwable()),
        selectedTabIndex = 0,
        regionState = regionState,
        districtState = districtState,
        suburbState = suburbState,
        onRegionSelected = {},
        onSuburbQueryChanged = {},
        onNavigateBack = {},
        onClearSelection = {},
        onRegionQueryChanged = {}
    )
}
