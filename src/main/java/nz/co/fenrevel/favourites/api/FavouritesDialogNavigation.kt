/*
 * Declares a single builder that turns favourite-update parameters into a bottom sheet dialog
 * fragment.
 */
package nz.co.fenrevel.favourites.api

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

interface FavouritesDialogNavigation {

    fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment
}
