/*
 * Outcome of a watchlist change, each case carrying the resulting state; Added may have no UI
 * action, while ToRemove always has one.
 */
package nz.co.fenrevel.watchlist

sealed class ManageWatchlistFlow {
    data class Added(val uiAction: WatchlistUIAction?, val watchlistState: WatchlistState) : ManageWatchlistFlow()
    data class ToRemove(val uiAction: WatchlistUIAction, val watchlistState: WatchlistState) : ManageWatchlistFlow()
    data class Error(val error: Throwable, val watchlistState: WatchlistState): ManageWatchlistFlow()
}
