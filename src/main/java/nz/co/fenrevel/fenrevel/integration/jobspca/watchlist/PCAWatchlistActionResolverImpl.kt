/*
 * Passes watchlist requests from the jobs module on to the app's WatchlistHandler. Each call turns
 * the given listing into a WatchlistEntry and hands it, with the calling activity, to that
 * handler.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.watchlist

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PCAWatchlistActionResolverImpl(
    private val watchlistHandler: WatchlistHandler
) : PCAWatchListActionResolver {

    override fun toggleWatchlist(activity: Activity, listing: Listing) {
        // The entry copies the listing's id and its current isOnWatchList flag as given. When the
        // listing has no asAt date, the current time is used instead, so asAt is never null.
        watchlistHandler.onWatchlistEvent(
            activity = activity,
            entry = WatchlistEntry(
                listingId = listing.listingId,
                isOnWatchlist = listing.isOnWatchList,
                asAt = listing.asAt ?: Date()
            )
        )
    }
}
