/*
 * Puts UpdateFavouriteParams into an arguments bundle, under the key that getUpdateFavouriteParams
 * reads. It can also create the dialog fragment with that bundle already attached.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

@Instrumented
internal class UpdateFavouritesDialogFragmentArgumentsBuilder(updateFavouriteParams: UpdateFavouriteParams) {

    private val arguments: Bundle = Bundle()

    init {
        setUpdateFavouriteParams(updateFavouriteParams)
    }

    /**
     * Returns the builder through apply, so calls can be chained.
     */
    private fun setUpdateFavouriteParams(value: UpdateFavouriteParams): UpdateFavouritesDialogFragmentArgumentsBuilder = apply {
        arguments.putParcelable("update_favourite_params", value)
    }

    /**
     * Returns the same Bundle field on each call. A fragment built here and any caller of this
     * method therefore share one bundle.
     */
    fun buildArguments(): Bundle = arguments

    fun buildFragment(): UpdateFavouritesDialogFragment = UpdateFavouritesDialogFragment().apply {
        arguments = buildArguments()
    }
}
