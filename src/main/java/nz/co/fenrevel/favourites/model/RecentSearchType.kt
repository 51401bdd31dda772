/*
 * Plain value pair of a recent search's type and category strings.
 */
package nz.co.fenrevel.favourites.model

data class RecentSearchType(
    val type: String,
    val category: String
)
