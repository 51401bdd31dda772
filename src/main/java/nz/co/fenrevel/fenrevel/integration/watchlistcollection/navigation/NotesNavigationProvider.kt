/*
 * Shows listing notes as a bottom sheet on behalf of the notes library and holds no state of its
 * own.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation

import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet

@Instrumented
object NotesNavigationProvider: ListingNotesNavigator {

    override fun showNotesBottomSheet(fragmentManager: FragmentManager, args: ListingNotesArgs) {
        // A new sheet is built from args on each call and added under a fixed tag, which can be
        // used to find it in the FragmentManager.
        ListingNotesBottomSheet.newInstance(args).show(
            fragmentManager,
            "ListingNotesBottomSheet"
        )
    }
}
