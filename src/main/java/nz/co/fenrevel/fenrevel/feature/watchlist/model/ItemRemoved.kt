package nz.co.fenrevel.fenrevel.feature.watchlist.model

/**
 * The listing went off the watchlist.
 */
class ItemRemoved(listingId: String) : WatchlistEvent(listingId)
