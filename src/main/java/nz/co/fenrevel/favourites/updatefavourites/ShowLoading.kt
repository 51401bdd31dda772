package nz.co.fenrevel.favourites.updatefavourites

/**
 * The labels are still loading.
 */
class ShowLoading : UpdateFavouritesViewState()
