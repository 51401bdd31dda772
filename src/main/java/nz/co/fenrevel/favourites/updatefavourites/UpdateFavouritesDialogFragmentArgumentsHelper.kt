/*
 * Reads the params back from the fragment arguments. It throws NullPointerException if there are
 * no arguments and IllegalStateException if the key is missing.
 */
package nz.co.fenrevel.favourites.updatefavourites

import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

private const val UPDATEFAVOURITEPARAMS: String = "update_favourite_params"

internal fun UpdateFavouritesDialogFragment.getUpdateFavouriteParams(): UpdateFavouriteParams {
    val args = arguments!!

    return args.getParcelable(UPDATEFAVOURITEPARAMS) ?: throw IllegalStateException()
}
