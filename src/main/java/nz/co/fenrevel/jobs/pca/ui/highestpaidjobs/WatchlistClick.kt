/*
 * Handles a watchlist tap for one listing: it flips the shared watchlist state, passes the listing
 * to the callback, then copies the new state onto the listing.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class WatchlistClick(
    private val onWatchListClick: (Listing) -> Unit,
    private val listing: Listing,
    private val isWatchlistState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isWatchlistState.value = !isWatchlistState.value
        // The callback runs before setIsOnWatchList, so it receives the listing before the
        // listing's watchlist flag is updated.
        onWatchListClick(listing)
        listing.setIsOnWatchList(isWatchlistState.value)
    }
}
