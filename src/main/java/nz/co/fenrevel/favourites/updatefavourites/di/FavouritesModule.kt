/*
 * Supplies the starting update-favourites state: flagged as loading, with a default-constructed
 * UpdateFavouritesData.
 */
package nz.co.fenrevel.favourites.updatefavourites.di

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData

object FavouritesModule {

    /**
     * A new state object is built on each call, so separate callers never share one instance.
     */
    fun provideInitialState(): UpdateFavouritesState {
        return UpdateFavouritesState(
            isLoading = true,
            data = UpdateFavouritesData(),
        )
    }
}
