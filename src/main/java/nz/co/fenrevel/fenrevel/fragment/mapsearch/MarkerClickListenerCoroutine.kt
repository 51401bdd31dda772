package nz.co.fenrevel.fenrevel.fragment.mapsearch

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ListingCardUIDataMapper

/**
 * Shows the listing cards for the clicked marker's results, each marked with its watchlist state.
 */
internal suspend fun MapSearchUIComponent.markerClickListenerCoroutine(result: MapBasedSearchResult?) {
    // A null result throws IllegalStateException here, so callers must pass a marker's result.
    checkNotNull(result)
    listingCardsView?.setListingData(result.listings.map {
        // Each watchlist lookup runs on the IO dispatcher in turn, one listing after another.
        it.isOnWatchList = withContext(Dispatchers.IO){listingOnWatchlist(it)}
        ListingCardUIDataMapper.mapListing(it)
    })
    listingCardsView?.visibility = View.VISIBLE
}
