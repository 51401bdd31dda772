package nz.co.fenrevel.watchlist.watchlist.data

/**
 * Keeps the member's watchlist count (held by the app's session) in step with adds and removes.
 */
interface WatchlistIncrementable {
    fun incrementWatchlistCount(count: Int)
}
