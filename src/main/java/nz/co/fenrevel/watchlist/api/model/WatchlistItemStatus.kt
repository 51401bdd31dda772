package nz.co.fenrevel.watchlist.api.model

/**
 * The watchlist state of a listing after an add, remove or toggle went through.
 */
data class WatchlistItemStatus(val listingId: String, val isOnWatchlist: Boolean)
