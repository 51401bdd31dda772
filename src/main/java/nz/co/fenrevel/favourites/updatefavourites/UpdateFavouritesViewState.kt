package nz.co.fenrevel.favourites.updatefavourites

/**
 * What the update favourites dialogs show; the fragments handle each subclass.
 */
sealed class UpdateFavouritesViewState
