package nz.co.fenrevel.favourites.updatefavourites

import kotlinx.parcelize.Parcelize

/**
 * The saved search label could not be changed; [errorMessage] is the server's description or a
 * fixed message.
 */
@Parcelize
data class OnFavouriteSearchLabelUpdateFailed(
    val errorMessage: String,
) : UpdateFavouritesViewEvent()
