package nz.co.fenrevel.watchlist

/**
 * Outcome of a watchlist change, carrying no listing data.
 */
sealed class ManageWatchlistResult {
    object Added : ManageWatchlistResult()
    object Removed : ManageWatchlistResult()
}
