package nz.co.fenrevel.listing.notes.api.navigation

import androidx.fragment.app.FragmentManager

/**
 * Opens the listing notes sheet; the app supplies the implementation.
 */
interface ListingNotesNavigator {
    fun showNotesBottomSheet(fragmentManager: FragmentManager, args: ListingNotesArgs)
}
