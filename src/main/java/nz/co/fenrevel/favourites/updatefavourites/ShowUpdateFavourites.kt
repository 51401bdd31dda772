package nz.co.fenrevel.favourites.updatefavourites

import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData

/**
 * Shows the favourite's labels and options.
 */
data class ShowUpdateFavourites(val data: UpdateFavouritesData) : UpdateFavouritesViewState()
