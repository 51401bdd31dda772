package nz.co.fenrevel.watchlist.api.watchlistcollection

/**
 * How a watchlist action ended for the listing.
 */
sealed class ManageWatchlistResult {
    object Added : ManageWatchlistResult()
    object Removed : ManageWatchlistResult()

    companion object {
        operator fun invoke(isOnWatchlist: Boolean): ManageWatchlistResult = if (isOnWatchlist) Added else Removed
    }
}
