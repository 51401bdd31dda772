package nz.co.fenrevel.mapsearch

import android.os.Bundle
import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapBasedSearchResult
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Restores the search type saved with the view and sets up the map search for the current layout.
 */
internal suspend fun onViewCreatedAsync(
    savedInstanceState: Bundle?,
    mapSearchUIComponent: MapSearchUIComponent,
    currentLayout: LayoutType
) = coroutineScope {
    SearchTypeRestorer(savedInstanceState, mapSearchUIComponent, currentLayout)(this)
}

/**
 * Shows the listing cards of a tapped marker.
 */
internal suspend fun showMarkerResult(
    mapBasedSearchResult: MapBasedSearchResult,
    mapSearchUIComponent: MapSearchUIComponent
) {
    mapSearchUIComponent.showListingCards(mapBasedSearchResult)
}

/**
 * Adds the listing to or removes it from the watchlist through the collection manager, and keeps its
 * card in step.
 */
internal suspend fun toggleWatchlistAsync(listing: Listing, mapSearchUIComponent: MapSearchUIComponent) {
    mapSearchUIComponent.observeListingWatchlist(listing)
}

/**
 * Redraws the selected marker for a new watchlist state of its listing.
 */
internal suspend fun observeWatchlistChange(isOnWatchlist: Boolean, mapSearchUIComponent: MapSearchUIComponent) {
    WatchlistStateCollector(mapSearchUIComponent.scope, mapSearchUIComponent)(isOnWatchlist)
}
