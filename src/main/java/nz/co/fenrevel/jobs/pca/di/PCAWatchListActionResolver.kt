package nz.co.fenrevel.jobs.pca.di

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Implementations decide add or remove from the listing's current watchlist state.
 */
@Instrumented
internal interface PCAWatchListActionResolver {
    /**
     * Add or remove a listing from the user's watchlist.
     * @param listing The listing to add or remove from the watchlist
     */
    fun toggleWatchlist(activity: Activity, listing: Listing)
}
