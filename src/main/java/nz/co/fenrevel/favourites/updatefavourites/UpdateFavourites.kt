package nz.co.fenrevel.favourites.updatefavourites

import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData

/**
 * The labels and options of the favourite have been loaded.
 */
data class UpdateFavourites(val data: UpdateFavouritesData) : UpdateFavouritesEvent()
