package nz.co.fenrevel.favourites.updatefavourites

import kotlinx.parcelize.Parcelize

/**
 * The saved search label of the favourite was changed to [label].
 */
@Parcelize
data class OnFavouriteLabelUpdated(
    override val favouriteId: String,
    val label: String,
) : UpdateFavouritesViewEvent(favouriteId = favouriteId)
