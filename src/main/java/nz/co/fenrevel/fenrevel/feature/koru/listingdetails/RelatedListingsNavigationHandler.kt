/*
 * Turns related-listing navigation events into screen actions: opening a listing's details,
 * showing the watchlist collection bottom sheet, or showing a generic error toast.
 * handleNavigationEvent branches on the event type and hands each case to a private helper; only
 * the watchlist path uses the injected WatchlistCollectionManagerUI.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.RelatedListingsNavigationEvent
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI

@Instrumented
class RelatedListingsNavigationHandler(
    private val watchlistManager: WatchlistCollectionManagerUI,
) {

    /**
     * Returns Unit? because the watchlist branch yields null when its navigation is not a bottom
     * sheet event.
     */
    fun handleNavigationEvent(
        activity: Activity,
        event: RelatedListingsNavigationEvent,
    ): Unit? {
        return when(event) {
            is RelatedListingsNavigationEvent.OpenListing -> openListingDetails(activity, event)
            is RelatedListingsNavigationEvent.WatchlistListing -> handleWatchlistEvent(activity, event.navigationEvent)
            is RelatedListingsNavigationEvent.WatchlistError -> showGenericError(activity)
        }
    }

    private fun handleWatchlistEvent(
        activity: Activity,
        navigation: FragmentNavigation,
    ): Unit? {
        // Any other FragmentNavigation subtype is ignored, so nothing is shown.
        return (navigation as? FragmentNavigation.WatchlistCollectionBottomSheetEvent)?.let { bottomSheetEvent ->
            val fragmentActivity = activity as? FragmentActivity
            // If the activity is not a FragmentActivity, a null fragment manager is still passed
            // on to the watchlist manager.
            val fragmentManager = fragmentActivity?.supportFragmentManager
            watchlistManager.showManageCollectionBottomSheet(
                fragmentManager,
                bottomSheetEvent.watchlistState,
            )
        }
    }

    private fun showGenericError(activity: Activity) {
        Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    private fun openListingDetails(activity: Activity, event: RelatedListingsNavigationEvent.OpenListing) {
        ListingFragment.start(activity, event.tmtmListingId)
    }
}
