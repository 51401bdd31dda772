package nz.co.fenrevel.favourites.api

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

/**
 * Builds the dialog in which the email and push frequencies of a favourite are chosen.
 */
interface UpdateFavouriteFrequencyDialogNavigation {

    fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment
}
