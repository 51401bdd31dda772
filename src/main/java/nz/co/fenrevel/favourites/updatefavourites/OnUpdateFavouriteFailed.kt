/*
 * Singleton event with no payload, which inherits the base defaults: type 4 and a null id.
 */
package nz.co.fenrevel.favourites.updatefavourites

import kotlinx.parcelize.Parcelize

@Parcelize object OnUpdateFavouriteFailed : UpdateFavouritesViewEvent()
