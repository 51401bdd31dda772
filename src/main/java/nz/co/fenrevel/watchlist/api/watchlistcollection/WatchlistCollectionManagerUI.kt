package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.view.View
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.api.model.WatchlistState

/**
 * Manager chain containing functionality to manage Watchlist and collections via UI.
 */
@Instrumented
interface WatchlistCollectionManagerUI {
    
    /**
     * Event used by UI layer to show bottom sheet with display options to create a new Watchlist creation prompt.
     * @param fragmentManager needed for modal fragment communication
     * @param listingId listing id related to its calling context hooked into the prompt functionality
     * @param listingTitle listing title related to its calling context hooked into the prompt functionality
     * @param shareText share text of the event causing the Watchlist creation prompt to appear (ex. share listing + text through any medium).
     */
    fun showWatchlistCreationPromptBottomSheet(
        fragmentManager: FragmentManager,
        listingId: String,
        listingTitle: String,
        shareText: String
    )

    /**
     * Used by UI layer to show bottom sheet with display options to create a new collection.
     */
    fun showCreateCollectionBottomSheet(fragmentManager: FragmentManager?, listingId: String?)

    /**
     * Used by UI layer to show bottom sheet with display options to choose which collection a listing should belong too.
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
        listingId: String?,
        onSnackbarShown: (() -> Unit)? = null
    )
}
