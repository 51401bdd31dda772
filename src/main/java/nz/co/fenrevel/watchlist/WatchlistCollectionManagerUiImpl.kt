/*
 * Shows the watchlist collection UI: a long snackbar that confirms a save and whose action opens
 * the create-collection bottom sheet, plus the manage-collection, create-collection and
 * creation-prompt bottom sheets. Each sheet is started on the FragmentManager passed in. The
 * manage and prompt sheets are skipped when a sheet of the same type is already among the
 * manager's fragments, so repeated calls do not stack them. Opening the create sheet also tracks
 * an analytics event through the injected provider.
 */
package nz.co.fenrevel.watchlist

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionType

internal class WatchlistCollectionManagerUiImpl(
    private val analytics: AnalyticsProvider
) : WatchlistCollectionManagerUI {
    override fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String?,
        onSnackbarShown: (() -> Unit)?
    ) {
        // Nothing is shown unless both parentView and fragmentManager are non-null. The snackbar
        // is anchored to parentView and takes its strings from that view's context.
        parentView?.let { view ->
            fragmentManager?.run {
                val snackbar = Snackbar.make(
                    view,
                    view.context.getString(R.string.saved_to_watchlist),
                    Snackbar.LENGTH_LONG
                ).setAction(
                    view.context.getString(R.string.add_to_collection)
                ) {
                    // The action reuses the same fragmentManager and listingId, so tapping it
                    // tracks the entry-point event and opens the create sheet for that listing.
                    showCreateCollectionBottomSheet(
                        fragmentManager = fragmentManager,
                        listingId = listingId
                    )
                }.setActionTextColor(
                    Color.parseColor("#279BE9")
                )
                // The callback is added only when onSnackbarShown is supplied, and it then calls
                // that lambda whenever the snackbar reports onShown.
                onSnackbarShown?.let { onSnackbarShown1 ->
                    snackbar.addCallback(object : Snackbar.Callback() {
                        override fun onShown(sb: Snackbar?) {
                            onSnackbarShown1()
                        }
                    })
                }
                snackbar.show()
            }
        }
    }

    override fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    ) {
        // Only the manager's current fragments are checked. A null manager gives a null result, so
        // a sheet is built here but never started.
        val existingQuickActionsDialog = fragmentManager?.fragments?.firstOrNull { it is ManageCollectionBottomSheet }
        if (existingQuickActionsDialog == null) {
            val fragment = ManageCollectionBottomSheet.newInstance(listOf(watchlistState), ManageCollectionType.SINGLE)
            fragmentManager?.let { fragment.start(it) }
        }
    }

    override fun showCreateCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        listingId: String?
    ) {
        // The event is tracked before fragmentManager is checked for null, so it is recorded even
        // when no sheet can be started.
        analytics.track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
        // A non-null listingId becomes a one-element list and null becomes an empty list. For
        // example, "123" gives ["123"].
        val fragment = CreateCollectionBottomSheet
            .newInstance(listingId?.let(::listOf).orEmpty())
        fragmentManager?.let { fragment.start(it) }
    }

    override fun showWatchlistCreationPromptBottomSheet(
        fragmentManager: FragmentManager,
        listingId: String,
        listingTitle: String,
        shareText: String
    ) {
        // The manager is non-null here, so the duplicate check always runs. A new prompt sheet is
        // created and started only when none exists.
        val existingWatchlistCreationPromptDialog = fragmentManager.fragments.firstOrNull { it is WatchlistCreationPromptBottomSheet }

        if (existingWatchlistCreationPromptDialog == null) {
            WatchlistCreationPromptBottomSheet.newInstance(listingId, listingTitle, shareText).start(fragmentManager)
        }
    }
}
