/*
 * Takes only the listing id from a JobListing and hands it to a single static MyFenreVelManager
 * call, along with the injected session manager and watchlist repository. Nothing is stored
 * between calls.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger

import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager

/**
 * Backs the jobs-apply module's watchlist action with the app's shared MyFenreVelManager.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
class JobApplicationBucketsManager(
    private val sessionManager: SessionManager,
    private val watchlistRepository: WatchlistRepository,
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager {

    override fun addToWatchlist(listing: JobListing) {
        val listingId = listing.listingId

        // The event label is the id appended to a fixed prefix, so id 123 gives
        // "event_add_to_watchlist_123".
        MyFenreVelManager.addToWatchList(
            listingId,
            "event_add_to_watchlist_$listingId",
            sessionManager,
            watchlistRepository,
        )
    }
}
