package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams

/**
 * Returns the update favourite params from the [Bundle][android.os.Bundle] of arguments that was set using
 * [UpdateFavouritesDialogFragmentArgumentsBuilder].
 *
 * @see UpdateFavouritesDialogFragmentArgumentsBuilder
 */
public fun UpdateFavouritesDialogFragment.getUpdateFavouriteParams(): UpdateFavouriteParams = arguments!!.run {
    // Must match the key written by the arguments builder.
    val key = "update_favourite_params"
    // Missing arguments or a missing value both throw, so a fragment built without the builder
    // fails fast.
    return@run getParcelable<UpdateFavouriteParams>(key) ?: throw IllegalStateException()
}
