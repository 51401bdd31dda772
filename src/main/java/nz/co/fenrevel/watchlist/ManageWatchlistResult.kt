/*
 * Maps a watchlist flag to a result: true gives Added and false gives Removed.
 */
package nz.co.fenrevel.watchlist

sealed class ManageWatchlistResult {
    object Added : ManageWatchlistResult()
    object Removed : ManageWatchlistResult()

    companion object {
        operator fun invoke(isOnWatchlist: Boolean): ManageWatchlistResult = if (isOnWatchlist) Added else Removed
    }
}
