/*
 * View event that reports whether removing a search from favourites succeeded.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

data class RemoveSearchFromFavourites(
    val isSuccessful: Boolean
) : PropertyHomeViewEvent()
