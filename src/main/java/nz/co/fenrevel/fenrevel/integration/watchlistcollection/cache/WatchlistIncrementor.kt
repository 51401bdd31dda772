/*
 * Adapts the session manager to WatchlistIncrementable, forwarding each watchlist count change
 * straight to its incrementWatchlistCount.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.cache

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable

class WatchlistIncrementor(private val sessionManager: SessionManager) : WatchlistIncrementable {
    override fun incrementWatchlistCount(count: Int) {
        sessionManager.incrementWatchlistCount(count)
    }
}
