package nz.co.fenrevel.favourites.updatefavourites

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

/**
 * State of the update favourites dialogs: loading until the labels arrive, then their data.
 */
@Parcelize
data class UpdateFavouritesState(
    val isLoading: Boolean,
    val data: UpdateFavouritesData
) : ParcelableState<UpdateFavouritesEvent, UpdateFavouritesState> {

    /**
     * Receiving data ends loading and replaces the data as a whole.
     */
    override fun reduce(event: UpdateFavouritesEvent): UpdateFavouritesState = when (event) {
        is UpdateFavourites -> copy(isLoading = false, data = event.data)
    }
}
