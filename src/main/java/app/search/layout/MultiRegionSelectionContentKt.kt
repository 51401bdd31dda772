/*
 * Renders a three-level location picker whose pages show regions, districts and suburbs, driven by
 * a load state plus three selection-state holders passed in by the caller. The top-level
 * composable derives one sorted chip list of every selection and hands it, with the states, to
 * whichever page the pager shows. Each page computes display-only values, such as checkmarks,
 * nested child names and whether its "All" row is checked, and reports taps only through the
 * callbacks, never changing state itself. Page changes come solely from the caller changing
 * initialPage, because swiping is disabled. LocationList supplies the shared row layout for all
 * three pages.
 */
package app.search.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import location.list.locationSearchBar
import location.list.multiSelectListItem
import location.list.multiSelectNavigableListItem
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.District
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.Region
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.Suburb
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.TangramTheme
import sorting.sortLocations

/**
 * Chooses between nothing, a spinner, the pager or the error view from the Async variant. Both an
 * Async.Error and an unmatched pager page call the same retry callback.
 */
@Composable
internal fun MultiRegionSelectionContent(allLocations: Async<List<Location>>, initialPage: Int, regionState: RegionState, districtState: DistrictState, suburbState: SuburbState, region: Region?, district: District?, onItemClick: (Location) -> Unit, onNavigateToNext: (Location) -> Unit, onAllClick: (String) -> Unit, retry: () -> Unit, onLocationQueryChange: (String) -> Unit, onDistrictQueryChange: (String) -> Unit, onSuburbQueryChange: (String) -> Unit, onRemoveLocation: (SelectionChipItem) -> Unit) {

    // Recomputed only when one of the three selected lists changes. The merged list goes through
    // sortLocations before mapping, so chip order follows that function rather than the order of
    // selection.
    val allSelectedLocations = remember(regionState.selectedRegions, districtState.selectedDistricts, suburbState.selectedSuburbs) {
        val combined = sortLocations(regionState.selectedRegions + districtState.selectedDistricts + suburbState.selectedSuburbs)
        // Each chip keeps the id as a string plus a LocationType tag, so onRemoveLocation can tell
        // which level to clear; for example a selected Region with id 7 named "X" becomes
        // SelectionChipItem("7", "X", REGION). This when has no else branch, so a new Location
        // subtype stops it compiling until a branch is added.
        combined.map { location ->
            when (location) {
                is Region -> SelectionChipItem(location.id.toString(), location.name, LocationType.REGION)
                is District -> SelectionChipItem(location.id.toString(), location.name, LocationType.DISTRICT)
                is Suburb -> SelectionChipItem(location.id.toString(), location.name, LocationType.SUBURB)
            }
        }
    }
    when (allLocations) {
        // Nothing is drawn in this state, so the area stays blank until loading begins.
        Async.Uninitialized -> {

        }

        is Async.Loading -> {
            Loading()
        }

        is Async.Success -> {
            // The page count is read lazily from Location.types, so the number of pages always
            // matches the number of entries in that list.
            val pagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { Location.types.size }
            )

            // Keyed on initialPage, so each new value the caller passes animates the pager there.
            // On first composition the pager already starts on initialPage, so this first run has
            // nowhere to move.
            LaunchedEffect(initialPage) {
                pagerState.animateScrollToPage(initialPage)
            }

            // userScrollEnabled = false blocks swiping, so the effect above is the only way to
            // change page. beyondViewportPageCount = 0 means neighbouring pages are not composed
            // ahead of time.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 0,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page ->

                when (page) {
                    // Each page index is matched against the position of a class in
                    // Location.types, so reordering that list reorders the pages. indexOf gives -1
                    // for an absent class, which no page index equals.
                    Location.types.indexOf(Region::class) -> {
                        RegionPage(
                            regionState, districtState, suburbState, allSelectedLocations, onItemClick, onNavigateToNext, onAllClick, onLocationQueryChange, onRemoveLocation
                        )
                    }

                    Location.types.indexOf(District::class) -> {
                        DistrictPage(
                            districtState, suburbState, regionState, allSelectedLocations, region, onItemClick, onNavigateToNext, onAllClick, onDistrictQueryChange, onRemoveLocation
                        )
                    }

                    Location.types.indexOf(Suburb::class) -> {
                        SuburbPage(
                            suburbState, districtState, regionState, district, allSelectedLocations, onItemClick, onAllClick, onSuburbQueryChange, onRemoveLocation
                        )
                    }

                    else -> {
                        // Any page index that matches none of the three classes shows the error
                        // view instead of a blank page.
                        Error(retry)
                    }
                }
            }
        }

        is Async.Error -> {
            Error(retry)
        }
    }
}

/**
 * First pager page. While searching, regionState.locations may also contain districts and suburbs,
 * so rows for non-Region items are handled further down.
 */
@Composable
private fun RegionPage(
    regionState: RegionState,
    districtState: DistrictState,
    suburbState: SuburbState,
    list: List<SelectionChipItem>,
    onItemClick: (Location) -> Unit,
    onNavigateToNext: (Location) -> Unit,
    onAllClick: (String) -> Unit,
    onLocationQueryChange: (String) -> Unit,
    onRemoveLocation: (SelectionChipItem) -> Unit
) {

    // The "All" row counts as checked only when nothing is selected at any level. Its click
    // handler ignores taps while checked, so onAllClick("region") fires only when at least one
    // selection exists.
    val isAllRegionsSelected = regionState.selectedRegions.isEmpty() && districtState.selectedDistricts.isEmpty() && suburbState.selectedSuburbs.isEmpty()

    LocationList(
        list = regionState.locations,
        query = regionState.query,
        header = {
            locationSearchBar(
                query = regionState.query,
                placeholder = stringResource(R.string.location_search_placeholder),
                onClear = { onLocationQueryChange("") },
                onQueryChange = { onLocationQueryChange(it) }
            )
        },
        secondHeader = {
            SelectionChips(
                selectedItems = list,
                onRemove = onRemoveLocation
            )
        },
        emptyState = {
            multiSelectListItem(
                text = stringResource(R.string.all),
                isSelected = isAllRegionsSelected,
                onItemClick = { if (!isAllRegionsSelected) onAllClick("region") }
            )
        },
        itemContent = { location ->
            val subtitle = remember(regionState.query, location, districtState.selectedDistricts, suburbState.selectedSuburbs) {
                // A Region row with no query gets the names of its selected districts and suburbs,
                // matched by parent region id and joined with ", ", or null when there are none. A
                // district or suburb shown in search results gets its parent path, for example a
                // suburb in district "A" of region "B" gives "A, B". Every other case yields null.
                when {
                    regionState.query.isEmpty() && location is Region -> {
                        val selectedDistrictsInRegion = districtState.selectedDistricts.filter { it.region?.id == location.id }.map { it.name }
                        val selectedSuburbsInRegion = suburbState.selectedSuburbs.filter { it.district?.region?.id == location.id }.map { it.name }
                        val nestedSelections = selectedDistrictsInRegion + selectedSuburbsInRegion
                        nestedSelections.takeIf { it.isNotEmpty() }?.joinToString(", ")
                    }

                    regionState.query.isNotEmpty() && location !is Region -> when (location) {
                        is District -> location.region?.name
                        is Suburb -> "${location.district?.name}, ${location.district?.region?.name}"
                        else -> null
                    }

                    else -> null
                }
            }

            val regionDisplayState = remember(regionState.selectedRegions, districtState.selectedDistricts, suburbState.selectedSuburbs, location) {
                // Computed only for Region rows; other location types get null here and take the
                // plain-row path below.
                if (location is Region) {
                    val selectedDistrictsInRegion = districtState.selectedDistricts.filter { it.region?.id == location.id }
                    val selectedSuburbsInRegion = suburbState.selectedSuburbs.filter { it.district?.region?.id == location.id }
                    val isRegionSelected = regionState.selectedRegions.any { it.id == location.id }

                    // Child names are sorted case-insensitively, so selected children "beach" and
                    // "Avon" come out as ["Avon", "beach"]. A region with no selected children
                    // keeps an empty list.
                    val childNames = if (selectedDistrictsInRegion.isNotEmpty() || selectedSuburbsInRegion.isNotEmpty()) {
                        (selectedDistrictsInRegion.map { it.name } + selectedSuburbsInRegion.map { it.name }).sortedWith(String.CASE_INSENSITIVE_ORDER)
                    } else {
                        emptyList()
                    }

                    // A region is "selected" only if explicitly checked AND it has no children.
                    val isSelfSelected = isRegionSelected && childNames.isEmpty()

                    // A region that is checked but has child selections is therefore drawn
                    // unchecked and lists its children instead.
                    RegionDisplayState(isSelfSelected, childNames)
                } else {
                    null
                }
            }

            if (location is Region) {
                // The fallbacks only cover the null case. Region rows always reach here with a
                // computed state because that state is built for every Region.
                val isSelfSelected = regionDisplayState?.isSelected ?: false
                val childNames = regionDisplayState?.childNames ?: emptyList()
                // The subtitle is passed only when childNames is empty. childNames is built from
                // the same district and suburb filters as the subtitle above.
                multiSelectNavigableListItem(
                    text = location.name,
                    subtitle = subtitle.takeIf { childNames.isEmpty() },
                    childNames = childNames,
                    isSelected = isSelfSelected,
                    searchQuery = regionState.query,
                    onItemClick = { onItemClick(location) },
                    onArrowClick = { onNavigateToNext(location) }
                )
                // Returns from the itemContent lambda passed to LocationList, so a Region does not
                // also get the plain row below.
                return@LocationList
            }

            val isSelected = when (location) {
                is District -> districtState.selectedDistricts.contains(location)
                is Suburb -> suburbState.selectedSuburbs.contains(location)
                else -> false
            }

            multiSelectListItem(
                text = location.name,
                isSelected = isSelected,
                subtitle = subtitle,
                searchQuery = regionState.query,
                onItemClick = { onItemClick(location) }
            )
        }
    )
}

/**
 * Second pager page. It lists districtState.locations and uses region, the region navigated into,
 * to decide the "All" row and per-district state.
 */
@Composable
private fun DistrictPage(
    districtState: DistrictState,
    suburbState: SuburbState,
    regionState: RegionState,
    list: List<SelectionChipItem>,
    region: Region?,
    onItemClick: (Location) -> Unit,
    onNavigateToNext: (Location) -> Unit,
    onAllClick: (String) -> Unit,
    onDistrictQueryChange: (String) -> Unit,
    onRemoveLocation: (SelectionChipItem) -> Unit
) {

    // With a null region, districtsFromThisRegion is empty and isParentRegionSelected is false, so
    // the "All" row can then only be checked through the nothing-selected rule below.
    val districtPageState = remember(districtState.selectedDistricts, regionState.selectedRegions, region) {
        val districtsFromThisRegion = region?.let { currentRegion ->
            districtState.selectedDistricts.filter { it.region?.id == currentRegion.id }
        } ?: emptyList()
        // Regions are compared by id, not by object equality, so a different Region instance with
        // the same id still counts as selected.
        val isAllSelectedForRegion = (region?.id != null && regionState.selectedRegions.any { it.id == region.id })

        DistrictPageState(
            isAllDistrictsSelected = isAllSelectedForRegion && districtsFromThisRegion.isEmpty(),
            isParentRegionSelected = isAllSelectedForRegion,
            districtsFromThisRegion = districtsFromThisRegion,
        )
    }

    // "All" is checked when this region is selected with no district or suburb chosen beneath it,
    // or when nothing is selected anywhere. For example, with region R selected and one suburb in
    // R selected, the first clause fails because of the suburb, and the second fails because R is
    // selected, so the row is unchecked.
    val isShowAllChecked = remember(districtPageState.isParentRegionSelected, districtPageState.districtsFromThisRegion, regionState.selectedRegions, districtState.selectedDistricts, suburbState.selectedSuburbs, region) {
        val isSuburbExplicitlySelectedForCurrentRegion = region?.let { reg ->
            suburbState.selectedSuburbs.any { it.district?.region?.id == reg.id }
        } == true

        (districtPageState.isParentRegionSelected && districtPageState.districtsFromThisRegion.isEmpty() && !isSuburbExplicitlySelectedForCurrentRegion) ||
                (regionState.selectedRegions.isEmpty() && districtState.selectedDistricts.isEmpty() && suburbState.selectedSuburbs.isEmpty())
    }

    LocationList(
        list = districtState.locations,
        query = districtState.query,
        header = {
            locationSearchBar(
                query = districtState.query,
                placeholder = stringResource(R.string.district_search_placeholder),
                onClear = { onDistrictQueryChange("") },
                onQueryChange = { onDistrictQueryChange(it) }
            )
        },
        secondHeader = {
            SelectionChips(
                selectedItems = list,
                onRemove = onRemoveLocation
            )
        },
        emptyState = {
            multiSelectListItem(
                text = stringResource(R.string.all),
                isSelected = isShowAllChecked,
                onItemClick = { if (!isShowAllChecked) onAllClick("district") }
            )
        },
        itemContent = { location ->
            if (location is District) {
                // Only District items produce a row on this page; any other location type passed
                // in renders nothing. A district's children are the selected suburbs whose
                // district id equals this district's id.
                val districtDisplayState = remember(location, districtState.selectedDistricts, suburbState.selectedSuburbs, districtPageState) {

                    val isSelfSelected = districtState.selectedDistricts.any { it.id == location.id }
                    val selectedSuburbsInDistrict = suburbState.selectedSuburbs.filter { it.district?.id == location.id }

                    val childNames = if (selectedSuburbsInDistrict.isNotEmpty()) {
                        // Sorted case-insensitively for the same stable display order used for
                        // region children.
                        selectedSuburbsInDistrict.map { it.name }.sortedWith(String.CASE_INSENSITIVE_ORDER)
                    } else {
                        emptyList()
                    }

                    // A district is "selected" only if explicitly checked AND it has no children.
                    val modifiedIsSelfSelected = isSelfSelected && selectedSuburbsInDistrict.isEmpty()

                    // Carries the adjusted flag, so a checked district that has chosen suburbs is
                    // drawn unchecked and shows those suburbs instead.
                    DistrictDisplayState(modifiedIsSelfSelected, childNames)
                }

                multiSelectNavigableListItem(
                    text = location.name,
                    childNames = districtDisplayState.childNames,
                    isSelected = districtDisplayState.isSelected,
                    searchQuery = districtState.query,
                    onItemClick = { onItemClick(location) },
                    onArrowClick = { onNavigateToNext(location) }
                )
            }
        }
    )
}

/**
 * Third pager page. It has no arrow navigation, and district identifies the district whose suburbs
 * are listed.
 */
@Composable
private fun SuburbPage(
    suburbState: SuburbState,
    districtState: DistrictState,
    regionState: RegionState,
    district: District?,
    list: List<SelectionChipItem>,
    onItemClick: (Location) -> Unit,
    onAllClick: (String) -> Unit,
    onSuburbQueryChange: (String) -> Unit,
    onRemoveLocation: (SelectionChipItem) -> Unit

) {

    // The "All" row is checked when one of three holds: the current district is selected with none
    // of its suburbs chosen, its region is selected with no district or suburb chosen inside that
    // region, or nothing is selected at all. With a null district, or a district whose region is
    // null, only the last clause can hold.
    val isShowAllChecked = remember(suburbState.selectedSuburbs, districtState.selectedDistricts, regionState.selectedRegions, district) {
        val currentRegion = district?.region
        val isCurrentDistrictSelected = district != null && districtState.selectedDistricts.any { it.id == district.id }
        val hasExplicitlySelectedSuburbs = district != null && suburbState.selectedSuburbs.any { it.district?.id == district.id }
        val isCurrentDistrictFullySelected = isCurrentDistrictSelected && !hasExplicitlySelectedSuburbs
        val isCurrentRegionSelected = currentRegion != null && regionState.selectedRegions.any { it.id == currentRegion.id }
        val hasExplicitlySelectedDistrictsInRegion = currentRegion != null && districtState.selectedDistricts.any { it.region?.id == currentRegion.id }
        val hasExplicitlySelectedSuburbsInRegion = currentRegion != null && suburbState.selectedSuburbs.any { it.district?.region?.id == currentRegion.id }
        val isCurrentRegionFullySelected = isCurrentRegionSelected && !hasExplicitlySelectedDistrictsInRegion && !hasExplicitlySelectedSuburbsInRegion

        // Example: region R is selected, district D in R is not, and no suburbs are chosen. The
        // region clause is true, so "All" shows checked on D's suburb page, and tapping it does
        // nothing.
        isCurrentDistrictFullySelected || isCurrentRegionFullySelected || (regionState.selectedRegions.isEmpty() && districtState.selectedDistricts.isEmpty() && suburbState.selectedSuburbs.isEmpty())
    }

    LocationList(
        list = suburbState.locations,
        query = suburbState.query,
        header = {
            locationSearchBar(
                query = suburbState.query,
                placeholder = stringResource(R.string.suburb_search_placeholder),
                onClear = { onSuburbQueryChange("") },
                onQueryChange = { onSuburbQueryChange(it) }
            )
        },
        secondHeader = {
            SelectionChips(
                selectedItems = list,
                onRemove = onRemoveLocation
            )
        },
        emptyState = {
            multiSelectListItem(
                text = stringResource(R.string.all),
                isSelected = isShowAllChecked,
                onItemClick = { if (!isShowAllChecked) onAllClick("suburb") }
            )
        },
        itemContent = { location ->
            val isSelected = suburbState.selectedSuburbs.contains(location)

            multiSelectListItem(
                text = location.name,
                isSelected = isSelected,
                searchQuery = suburbState.query,
                onItemClick = { onItemClick(location) }
            )
        }
    )
}

/**
 * Builds one lazy list in a fixed order: the optional header, the optional second header, the
 * "All" row, the items, then a no-results message.
 */
@Composable
internal fun LocationList(modifier: Modifier = Modifier, list: List<Location>, query: String? = null, header: @Composable (() -> Unit)? = null, secondHeader: @Composable (() -> Unit)? = null, emptyState: @Composable () -> Unit, itemContent: @Composable (Location) -> Unit) {

    // The interop connection passes this list's nested scroll to a View-based scrolling parent, if
    // one hosts this composable.
    LazyColumn(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {

        if (header != null) {
            item {
                header()
            }
        }
        if (secondHeader != null) {
            item {
                secondHeader()
            }
        }
        // The "All" row appears only when the query is null or empty, so it disappears as soon as
        // the user types a search.
        if (query.isNullOrEmpty()) {
            item {
                emptyState()
            }
        }
        // Every location is drawn by itemContent, which may emit nothing for a type it does not
        // handle.
        items(list) { location ->
            itemContent(location)
        }
        // The message needs a non-empty query and an empty list. An empty list with no query shows
        // only the headers and the "All" row.
        if (!query.isNullOrEmpty() && list.isEmpty()) {
            item {
                TGBody(
                    text = stringResource(R.string.no_results),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * A square box, sized by aspectRatio(1f), with a centred spinner in the theme's primary colour.
 */
@Composable
private fun Loading() {
    Box(
        modifier = Modifier.aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = TangramTheme.colors.TGPrimary
        )
    }
}

/**
 * A square, centred column with a generic error message at two thirds of the width and a retry
 * button that calls onRetry directly.
 */
@Composable
private fun Error(onRetry: () -> Unit) {

    Column(
        modifier = Modifier.aspectRatio(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGBody(
            text = stringResource(R.string.description_error_generic),
            modifier = Modifier
                .fillMaxWidth(0.67f)
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )
        TGButtonText(
            text = stringResource(R.string.button_retry),
            onClick = onRetry
        )
    }
}
