/*
 * Carries a listing id together with whether that listing is on the watchlist.
 */
package nz.co.fenrevel.watchlist.watchlist.data

data class WatchlistResponse(val isOnWatchlist: Boolean, val listingId: String)
