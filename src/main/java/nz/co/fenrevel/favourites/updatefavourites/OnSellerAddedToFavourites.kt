/*
 * Event carrying a favourited seller's store and email frequency, and passing its id and type up
 * to the sealed base event.
 */
package nz.co.fenrevel.favourites.updatefavourites

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency

@Parcelize data class OnSellerAddedToFavourites(
    override val favouriteId: String,
    val store: Store,
    val emailFrequency: EmailFrequency,
    override val favouriteType: Int,
) : UpdateFavouritesViewEvent(favouriteType, favouriteId)
