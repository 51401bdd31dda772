/*
 * Parcelable screen state holding a loading flag and the favourite data. reduce turns an
 * UpdateFavourites event into a copy that has isLoading false and that event's data.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouritesData

@Parcelize
data class UpdateFavouritesState(
    val isLoading: Boolean,
    val data: UpdateFavouritesData
) : ParcelableState<UpdateFavouritesEvent, UpdateFavouritesState> {

    override fun reduce(event: UpdateFavouritesEvent): UpdateFavouritesState = when (event) {
        is UpdateFavourites -> copy(isLoading = false, data = event.data)
    }
}
