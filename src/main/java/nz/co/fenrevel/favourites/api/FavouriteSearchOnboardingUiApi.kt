package nz.co.fenrevel.favourites.api

import androidx.fragment.app.DialogFragment

/**
 * Builds the dialog that introduces favourite searches, with the title and body of the search's
 * area of business.
 */
interface FavouriteSearchOnboardingUiApi {
    fun buildDialog(title: String, body: String): DialogFragment
}
