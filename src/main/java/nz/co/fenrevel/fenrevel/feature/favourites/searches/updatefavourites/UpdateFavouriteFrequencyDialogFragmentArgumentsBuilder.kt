package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Bundle
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams

/**
 * A builder for [UpdateFavouriteFrequencyDialogFragment] arguments.
 **/
internal class UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(updateFavouriteParams: UpdateFavouriteParams) {
    /**
     * A single bundle holds one entry, the params under "update_favourite_frequency_params".
     */
    private val arguments = Bundle()

    init {
        // Params are required, so the bundle is never built without them.
        setUpdateFavouriteParams(updateFavouriteParams)
    }

    /**
     * Sets the value for update favourite frequency argument
     **/
    private fun setUpdateFavouriteParams(value: UpdateFavouriteParams): UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder {
        arguments.putParcelable("update_favourite_frequency_params", value)
        return this
    }

    /**
     * Returns the builder result containing the arguments [Bundle] which can then be
     * attached to a fragment
     **/
    fun buildArguments(): Bundle {
        // Returns the same bundle each call, so fragments built from one builder share it.
        return arguments
    }

    /**
     * Returns a fragment with attached arguments given in the builder.
     **/
    fun buildFragment(): UpdateFavouriteFrequencyDialogFragment {
        return UpdateFavouriteFrequencyDialogFragment().also {
            // Arguments are set before the fragment is shown, as onCreate reads them at once.
            it.arguments = buildArguments()
        }
    }
}
