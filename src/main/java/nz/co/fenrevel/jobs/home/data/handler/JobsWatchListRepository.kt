/*
 * Defines the contract that the basic watchlist path calls to flip a listing's watch state from a
 * snapshot.
 */
package nz.co.fenrevel.jobs.home.data.handler

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.api.model.WatchlistState

@Instrumented
interface JobsWatchListRepository {
    fun toggleWatchlist(listingSnapshot: WatchlistState)
}
