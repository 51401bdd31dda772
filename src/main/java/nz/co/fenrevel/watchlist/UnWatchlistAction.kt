package nz.co.fenrevel.watchlist

/**
 * The UI Action takes when we unwatchlist a listing
 */
object UnWatchlistAction : WatchlistUIAction()
