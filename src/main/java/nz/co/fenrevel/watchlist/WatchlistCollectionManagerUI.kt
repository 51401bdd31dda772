/*
 * Shows the watchlist collection UI: a long snackbar that confirms a save and whose action opens
 * the create-collection sheet, and a manage-collection sheet for one listing's state. The listing
 * id lives in a mutable field set through setListingId. The snackbar action reads that field only
 * when tapped, so a later setListingId call changes the id the sheet receives. Each sheet is
 * started on the given FragmentManager, and a null manager means nothing is shown.
 */
package nz.co.fenrevel.watchlist

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionType

class WatchlistCollectionManagerUI(private val analytics: AnalyticsProvider) {

    /**
     * Null until setListingId runs; it is passed as is to the create-collection sheet.
     */
    private var listingId: String? = null

    fun setListingId(listingId: String?) {
        this.listingId = listingId
    }

    fun showSnackbar(parentView: View?, fragmentManager: FragmentManager?) {
        // The snackbar needs the view and the action needs the manager, so a null for either skips
        // the snackbar without error.
        parentView ?: return
        fragmentManager ?: return

        Snackbar.make(
            parentView,
            parentView.context.getString(R.string.saved_to_watchlist),
            Snackbar.LENGTH_LONG
        )
            .setAction(parentView.context.getString(R.string.add_to_collection)) {
                // The click is tracked before the create-collection sheet is started, once for
                // each tap.
                analytics.track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
                showCreateCollectionBottomSheet(fragmentManager, listingId)
            }
            .setActionTextColor(Color.parseColor("#279BE9"))
            .show()
    }

    fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    ) {
        // Only one manage sheet is shown at a time
        val existingFragment =
            fragmentManager?.fragments?.firstOrNull { it is ManageCollectionBottomSheet }

        // A null fragmentManager also makes this lookup null, so a sheet is built but never
        // started.
        if (existingFragment == null) {
            val fragment: StartableFragment = ManageCollectionBottomSheet.newInstance(
                states = listOf(watchlistState),
                manageCollectionType = ManageCollectionType.SINGLE
            )
            fragmentManager?.let {
                fragment.start(it)
            }
        }
    }

    private fun showCreateCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        listingId: String?
    ) {
        val fragment = CreateCollectionBottomSheet.newInstance(listingId = listingId)
        fragmentManager?.let {
            fragment.start(it)
        }
    }

}
