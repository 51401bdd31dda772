/*
 * Pairs a favourite's id with its count of new listings.
 */
package nz.co.fenrevel.favourites.myfavourites.viewmodels

data class NewListingsCountUIData(
    val favoriteId: String,
    val count: Int
)
