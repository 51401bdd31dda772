/*
 * Shows a location picker driven by an async load state: nothing while uninitialized, an error
 * message with retry, a spinner while loading, and a pager once loaded. The pager has one page per
 * entry in Location.types, and the region, district and suburb pages are matched by class index.
 * Users cannot swipe between pages, so pages change only when the caller passes a new
 * selectedPage. Every page is built through LocationList from the matching state object. Clicks
 * and query edits are reported through callbacks, and nothing here changes the state.
 */
package app.ui.singleregion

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.District
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.Region
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location.Suburb
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.TangramTheme
import location.list.multiSelectListItem
import location.list.locationSearchBar
import location.list.singleSelectListItem

/**
 * The page lists come from regionState, districtState and suburbState, not from allLocations.
 * allLocations only decides which of the four states is drawn, and Uninitialized draws nothing.
 */
@Composable
fun SingleRegionSelectionContent(
    allLocations: Async<List<Location>>,
    selectedPage: Int,
    regionState: RegionState,
    districtState: DistrictState,
    suburbState: SuburbState,
    onItemClick: (Location) -> Unit,
    onAllClick: (String) -> Unit,
    retry: () -> Unit,
    onLocationQueryChange: (String) -> Unit,
    onSuburbQueryChange: (String) -> Unit
) {
    when (allLocations) {
        is Async.Uninitialized -> {
        }

        is Async.Error -> {
            ErrorContent(onRetry = retry)
        }

        is Async.Loading -> {
            LoadingContent()
        }

        is Async.Success -> {
            // initialPage is used only when the pager state is first remembered. Later changes to
            // selectedPage reach the pager through the LaunchedEffect below.
            val pagerState = rememberPagerState(
                initialPage = selectedPage,
                pageCount = { Location.types.size })
            // Keyed on selectedPage, so it restarts whenever the page changes. For example, going
            // from 0 to 1 animates the pager to the second page, and a restart cancels any scroll
            // still running.
            LaunchedEffect(selectedPage) {
                pagerState.animateScrollToPage(selectedPage)
            }
            // With beyondViewportPageCount at 0, only the visible page is composed. With user
            // scrolling disabled, the LaunchedEffect above is the only way to move between pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 0,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    // Each branch compares the page with the class's position in Location.types.
                    // If a class were missing, indexOf would return -1, which no page index
                    // matches.
                    Location.types.indexOf(Location.Region::class) -> {
                        // The region page always shows the search bar. The "All" row is selected
                        // when no region is chosen and reports "region" to onAllClick.
                        LocationList(
                            list = regionState.locations,
                            query = regionState.query,
                            header = {
                                locationSearchBar(
                                    placeholder = stringResource(R.string.location_search_placeholder),
                                    query = regionState.query,
                                    onQueryChange = onLocationQueryChange,
                                    onClear = {
                                        onLocationQueryChange("")
                                    }
                                )
                            },
                            allItem = {
                                singleSelectListItem(
                                    title = stringResource(R.string.all),
                                    query = regionState.query,
                                    selected = regionState.selectedRegion == null,
                                    onClick = {
                                        onAllClick("region")
                                    }
                                )
                            },
                            itemContent = { location ->
                                val title = location.name
                                val subtitle =
                                    if (regionState.query.isEmpty()) {
                                        (location as? Region)?.districts
                                            ?.find {
                                                // With no query, a region's subtitle is the name of
                                                // the selected district only when that district is
                                                // among the region's districts, matched by equality.
                                                // Every other region gets no subtitle.
                                                it == districtState.selectedDistrict
                                            }?.name
                                    } else {
                                        // While searching, the list can hold any kind of location,
                                        // so the subtitle names its parents instead: a district
                                        // shows its region, and a suburb shows its district and
                                        // region.
                                        when (location) {
                                            is Region -> null
                                            is District -> location.region?.name     // District belongs to the region
                                            is Suburb -> "${location.district?.name}, ${location.district?.region?.name}"                      // Suburb belongs to the district and region
                                        }
                                    }

                                singleSelectListItem(
                                    title = title,
                                    subtitle = subtitle,
                                    query = regionState.query,
                                    selected = regionState.selectedRegion == location,
                                    onClick = {
                                        onItemClick(location)
                                    }
                                )
                            },
                        )
                    }

                    // No query is passed here, so the "All" row is always shown and the no-results
                    // message never appears. The "All" row is selected when no district is chosen.
                    Location.types.indexOf(Location.District::class) -> {
                        LocationList(
                            list = districtState.locations,
                            allItem = {
                                singleSelectListItem(
                                    title = stringResource(R.string.all),
                                    selected = districtState.selectedDistrict == null,
                                    onClick = {
                                        onAllClick("district")
                                    }
                                )
                            },
                            itemContent = { location ->
                                val title = location.name
                                val subtitle = suburbState.selectedSuburbs
                                    .intersect((location as? District)?.suburbs?.toSet() ?: emptySet()) // Show the selected suburbs that belong to this district
                                    .joinToString(", ") { it.name }
                                singleSelectListItem(
                                    title = title,
                                    selected = districtState.selectedDistrict == location,
                                    onClick = {
                                        onItemClick(location)
                                    },
                                    subtitle = subtitle
                                )
                            },
                        )
                    }

                    // The suburb page allows several selections. Its "All" row is selected only
                    // when no suburb is selected, and each row is marked by whether
                    // selectedSuburbs contains it.
                    Location.types.indexOf(Location.Suburb::class) -> {
                        LocationList(
                            list = suburbState.locations,
                            query = suburbState.query,
                            header = if ((districtState.selectedDistrict?.suburbs?.size ?: 0) >= 16) {
                                // Show search bar only if there are a lot of suburbs
                                {
                                    // The threshold is 16 suburbs in the selected district: 15
                                    // gives no search bar, and no selected district counts as 0.
                                    // Clearing sends an empty query through the same callback as
                                    // typing.
                                    locationSearchBar(
                                        placeholder = stringResource(id = R.string.suburb_search_placeholder),
                                        query = suburbState.query,
                                        onQueryChange = onSuburbQueryChange,
                                        onClear = {
                                            onSuburbQueryChange("")
                                        }
                                    )
                                }
                            } else null,
                            allItem = {
                                multiSelectListItem(
                                    text = stringResource(R.string.all),
                                    isSelected = suburbState.selectedSuburbs.isEmpty(),
                                    onItemClick = {
                                        onAllClick("suburb")
                                    }
                                )
                            },
                            itemContent = { location ->
                                multiSelectListItem(
                                    text = location.name,
                                    isSelected = suburbState.selectedSuburbs.contains(location),
                                    searchQuery = suburbState.query,
                                    onItemClick = {
                                        onItemClick(location)
                                    }
                                )
                            },
                        )
                    }

                    else -> {
                        // Reached for any page index that matches none of the three classes, such
                        // as an extra entry in Location.types.
                        throw UnsupportedOperationException("Page index $page not supported")
                    }
                }
            }
        }
    }
}

/**
 * Lays out one page as a lazy column in this order: optional header, "All" row, one row per
 * location, then a no-results note. The query only decides whether the "All" row and the note
 * appear, and filtering is already done in list.
 */
@Composable
fun LocationList(
    modifier: Modifier = Modifier,
    list: List<Location>,
    query: String? = null,
    header: (@Composable () -> Unit)? = null,
    allItem: @Composable () -> Unit,
    itemContent: @Composable (Location) -> Unit,
) {
    // The interop connection passes nested scroll events between this list and a View-based
    // scrolling parent.
    LazyColumn(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // The header is added as the first lazy item, so it scrolls away with the rows rather than
        // staying fixed.
        header?.let {
            item {
                it()
            }
        }

        // While a search is active the "All" row is hidden. A null query and an empty query both
        // count as no search.
        if (query.isNullOrEmpty()) {
            item {
                allItem()
            }
        }

        items(list) { location ->
            itemContent(location)
        }

        // The note appears only for a search with no matches. An empty list with no query shows
        // just the header and the "All" row.
        if (!query.isNullOrEmpty() && list.isEmpty()) {
            item {
                TGBody(
                    text = stringResource(
                        id = R.string.search_no_results
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun LoadingContent() {
    // aspectRatio(1f) makes the box as tall as it is wide, so the spinner is centred in a square
    // area.
    Box(modifier = Modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = TangramTheme.colors.TGPrimary
        )
    }
}

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    // Uses the same square area as the loading state, with the message and retry button centred
    // inside it.
    Column(
        modifier = Modifier.aspectRatio(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Limited to two thirds of the width and centred so the generic error text wraps into a
        // narrow block above the button.
        TGBody(
            text = stringResource(R.string.description_error_generic),
            modifier = Modifier
                .fillMaxWidth(.67f)
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )
        // Clicking retry only calls onRetry. Showing the loading state again depends on the caller
        // changing allLocations.
        TGButtonText(
            text = stringResource(R.string.button_retry),
            onClick = onRetry
        )
    }
}
