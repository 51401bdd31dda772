package nz.co.fenrevel.fenrevel.feature.watchlist.model

/**
 * The listing went onto the watchlist; isNewEntry is true when the listing had no stored entry before.
 */
class ItemAdded(listingId: String, val isNewEntry: Boolean) : WatchlistEvent(listingId)
