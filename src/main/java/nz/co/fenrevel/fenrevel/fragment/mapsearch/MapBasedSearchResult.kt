/*
 * Holds the listings for one map location, with an id, the coordinates and a mutable watchlist
 * flag.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import com.google.android.gms.maps.model.LatLng

import nz.co.fenrevel.wrapper.model.Listing

data class MapBasedSearchResult(
    val id: String,
    val listings: List<Listing>,
    val coordinates: LatLng,
    var isWatchlisted: Boolean
)
