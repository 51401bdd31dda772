/*
 * Builds the dialog's arguments: the constructor stores the params under
 * "update_favourite_params", the key getUpdateFavouriteParams reads, and buildFragment attaches
 * that bundle to a new fragment.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Bundle
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams

public class UpdateFavouritesDialogFragmentArgumentsBuilder {
  private val arguments: Bundle

  public constructor(updateFavouriteParams: UpdateFavouriteParams) {
    arguments = Bundle()
    setUpdateFavouriteParams(updateFavouriteParams)
  }

  /**
   * Returns the same Bundle instance on every call.
   */
  public fun buildArguments(): Bundle = arguments

  public fun buildFragment(): UpdateFavouritesDialogFragment {
    val fragment = UpdateFavouritesDialogFragment()
    fragment.arguments = buildArguments()
    return fragment
  }

  private fun setUpdateFavouriteParams(`value`: UpdateFavouriteParams) =
      apply { arguments.putParcelable("update_favourite_params", value) }
}
