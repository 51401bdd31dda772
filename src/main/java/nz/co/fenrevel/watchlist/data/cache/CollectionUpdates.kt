package nz.co.fenrevel.watchlist.data.cache

/**
 * One change of one collection ("watchlist" names the watchlist itself).
 */
data class CollectionUpdates(val collectionId: String, val collectionChangeType: CollectionChangeType)
