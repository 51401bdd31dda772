/*
 * Turns an UpdateFavouriteParams into a bottom sheet dialog fragment; implementations decide what
 * it shows.
 */
package nz.co.fenrevel.favourites.api

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

interface UpdateFavouritesDialogNavigation {
    fun buildDialog(
        params: UpdateFavouriteParams
    ): BottomSheetDialogFragment
}
