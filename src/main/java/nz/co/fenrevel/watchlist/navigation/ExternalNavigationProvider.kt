/*
 * Declares the app screens that the watchlist module navigates to.
 */
package nz.co.fenrevel.watchlist.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's screens that the watchlist module navigates to.
 */
interface ExternalNavigationProvider {

    /**
     * Returns a function, and navigation runs only when the caller invokes it. A null collection
     * id is allowed.
     */
    fun watchlistDestinationFragment(context: Context, collectionId: String?): () -> Unit

    fun listingDetailsDestination(context: Context, listingId: String): () -> Unit

    fun watchlistSplitViewDestination(): Fragment

    fun openCollection(
        activity: Activity,
        collectionId: String,
        isDefaultCollection: Boolean,
        startInSelectMode: Boolean,
        shouldAutoInvite: Boolean,
        targetCollectionId: String?
    )
}
