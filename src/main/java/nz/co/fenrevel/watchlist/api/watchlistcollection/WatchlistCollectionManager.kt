package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.view.View
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.model.WatchlistState

/**
 * Manager containing functionality to manage Watchlist and collections via UI.
 */
@Instrumented
interface WatchlistCollectionManager {

    /**
     * Indicates to client whether we can use Watchlist
     */
    val isEnabled: Boolean

    /**
     * Adds the given listing to the Watchlist.
     * @param listingId the listing id
     * @param requestSearchQuery the search query the request originates from, if any
     * @return the resulting [WatchlistItemStatus]
     */
    suspend fun addToWatchlist(listingId: String, requestSearchQuery: String?): WatchlistItemStatus

    /**
     * Removes the given listing from the Watchlist.
     * @param listingId the listing id
     * @return the resulting [WatchlistItemStatus]
     */
    suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus

    /**
     * Checks whether the listing described by [snapshot] is on the Watchlist.
     */
    suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean

    /**
     * Emits whether the listing described by [snapshot] is on the Watchlist.
     */
    fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean>

    /**
     * Observes the Watchlist state of a listing.
     * @param scope coroutine scope in which the observation is done
     * @param watchlistState state of the listing's watchlist
     * @param onWatchlistActionComplete callback for the [ManageWatchlistResult]
     */
    fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?
    ): Job

    /**
     * Performs the Watchlist action for the given state.
     * @param watchlistState state of the listing's watchlist
     * @param searchQueryId the search query id, if any
     * @return the intermediate [ManageWatchlistFlow]
     */
    suspend fun manageWatchlistState(watchlistState: WatchlistState, searchQueryId: String?): ManageWatchlistFlow

    /**
     * Used by UI layer to manage the Watchlist state, handling [ManageWatchlistFlow]
     * by presenting UI notifications.
     * @param scope coroutine scope in which the action is done
     * @param watchlistState state of the listing's watchlist
     * @param uiAnchorView anchor view for the snackbar
     * @param fragmentManager needed for modal fragment communication
     * @param searchQueryId the search query id, if any
     * @param onWatchlistActionComplete callback for the [ManageWatchlistResult]
     * @param onWatchlistActionError callback for an error during the action
     */
    fun manageWatchlistState(
        scope: CoroutineScope?,
        watchlistState: WatchlistState,
        uiAnchorView: View?,
        fragmentManager: FragmentManager?,
        searchQueryId: String?,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?,
        onWatchlistActionError: ((Throwable) -> Unit)?
    )

    /**
     * Used by UI layer to show bottom sheet with display options to create a new collection.
     */
    fun showCreateCollectionBottomSheet(fragmentManager: FragmentManager?, listingId: String)

    /**
     * Used by UI layer to show bottom sheet management options for an item in a collection.
     */
    fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    )

    /**
     * Used by UI layer to show the Watchlist snackbar.
     * @param onSnackbarShown callback executed on post-snackbar
     */
    fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String,
        onSnackbarShown: (() -> Unit)? = null
    )
}
