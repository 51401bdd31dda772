/*
 * Packs the update-favourite params into a Bundle under UPDATE_FAVOURITE_PARAMS and sets it as the
 * arguments of a new frequency dialog. getUpdateFavouriteParams reads them back from the same key,
 * so the two must agree on it.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

/**
 * A builder for [UpdateFavouriteFrequencyDialogFragment] arguments.
 */
@Instrumented
class UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(updateFavouriteParams: UpdateFavouriteParams) {

    private val arguments: Bundle = Bundle()

    init {
        arguments.putParcelable(UPDATE_FAVOURITE_PARAMS, updateFavouriteParams)
    }

    /**
     * Returns the same Bundle on every call, not a copy, so each fragment from buildFragment is
     * given this one instance.
     */
    fun buildArguments(): Bundle = arguments

    fun buildFragment(): UpdateFavouriteFrequencyDialogFragment = UpdateFavouriteFrequencyDialogFragment().also {
        it.arguments = buildArguments()
    }
}

internal const val UPDATE_FAVOURITE_PARAMS: String = "update_favourite_params"

/**
 * The parameters the fragment was built with; throws IllegalStateException when it has none.
 */
internal fun UpdateFavouriteFrequencyDialogFragment.getUpdateFavouriteParams(): UpdateFavouriteParams =
    arguments?.getParcelable(UPDATE_FAVOURITE_PARAMS) ?: throw IllegalStateException()
