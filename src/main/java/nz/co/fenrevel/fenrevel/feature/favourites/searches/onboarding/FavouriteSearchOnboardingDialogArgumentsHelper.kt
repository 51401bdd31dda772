/*
 * Reads title and body from the dialog's arguments: missing arguments throw through !!, and a
 * missing key throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding

internal val FavouriteSearchOnboardingDialog.title: String
    get() {
        return arguments!!.getString(
            "title"
        ) ?: throw IllegalStateException()
    }

internal val FavouriteSearchOnboardingDialog.body: String
    get() {
        return arguments!!.getString(
            "body"
        ) ?: throw IllegalStateException()
    }
