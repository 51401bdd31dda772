package nz.co.fenrevel.watchlist.api.watchlistcollection

/**
 * What the UI shows after a watchlist action (see ManageWatchlistFlow).
 */
sealed class WatchlistUIAction
