@file:JvmName("UpdateFavouriteFrequencyDialogFragmentArgumentsHelperKt")

package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams

/**
 * Getter for the update favourite frequency argument, can only be used on an existing fragment.
 **/
val UpdateFavouriteFrequencyDialogFragment.updateFavouriteParams: UpdateFavouriteParams
    get() {
        // Throws if arguments are null or the params entry is missing; the key must match the one
        // written by the arguments builder.
        return arguments!!.getParcelable<UpdateFavouriteParams>("update_favourite_frequency_params")
            ?: throw IllegalStateException()
    }
