/*
 * Sealed base for events fed to UpdateFavouritesState.reduce.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

@Suppress("SealedClassInStableModule")
sealed class UpdateFavouritesEvent
