package nz.co.fenrevel.fenrevel.feature.watchlist.model

/**
 * A change of a listing's watchlist state, as WatchlistRepository.watchlistChanges emits it.
 */
sealed class WatchlistEvent(val listingId: String, val date: java.util.Date = java.util.Date())
