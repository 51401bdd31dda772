package nz.co.fenrevel.favourites.updatefavourites

/**
 * Events reduced by [UpdateFavouritesState]; every subclass needs a branch there.
 */
sealed class UpdateFavouritesEvent
