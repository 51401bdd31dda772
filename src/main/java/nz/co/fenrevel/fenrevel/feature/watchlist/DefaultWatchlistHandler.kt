/*
 * Routes a watchlist action: with an initialised session the entry is toggled through
 * WatchlistRepository; otherwise login is started for a result, with the entry carried in the
 * bundle.
 */
package nz.co.fenrevel.fenrevel.feature.watchlist

import android.app.Activity
import androidx.core.os.bundleOf
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry

@Instrumented
class DefaultWatchlistHandler(private val sessionManager: SessionManager,
                              private val loginNavigator: LoginNavigator,
                              private val watchlistRepository: WatchlistRepository): WatchlistHandler {
    override fun onWatchlistEvent(activity: Activity, entry: WatchlistEntry) {
        if(sessionManager.isSessionInitialised) {
            // The caller passes only the entry because toggling reads the stored watchlist state
            // to decide between add and remove.
            watchlistRepository.toggleWatchlist(entry)
        } else {
            // Ask the user to log in first, passing the entry along so it can be watchlisted afterwards
            loginNavigator.startForResult(activity, 317, bundleOf("watchlist_entry" to entry))
        }
    }

    companion object
}
