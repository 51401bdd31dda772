package nz.co.fenrevel.watchlist.api.watchlistcollection

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.WatchlistUIAction
import nz.co.fenrevel.watchlist.api.model.WatchlistState

/**
 * Intermediate result of executing a [WatchlistUIAction].
 */
@Instrumented
sealed class ManageWatchlistFlow {

    /**
     * Result of in-Watchlist interaction, ex. freshly added to Watchlist
     */
    @Instrumented
    data class Added(
        val uiAction: WatchlistUIAction?,
        val watchlistState: WatchlistState
    ) : ManageWatchlistFlow()

    /**
     * Result of an interaction that leads to a removal, carrying the [WatchlistUIAction] to perform.
     */
    @Instrumented
    data class ToRemove(
        val uiAction: WatchlistUIAction,
        val watchlistState: WatchlistState
    ) : ManageWatchlistFlow()

    /**
     * Result of an error, ex. adding to Watchlist failed
     */
    @Instrumented
    data class Error(val error: Throwable, val watchlistState: WatchlistState) : ManageWatchlistFlow()
}
