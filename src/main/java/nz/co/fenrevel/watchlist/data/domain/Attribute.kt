package nz.co.fenrevel.watchlist.data.domain

/**
 * One attribute of a listing (bedrooms, bathrooms, land area...) shown with its icon.
 */
data class Attribute(
    val name: String,
    val displayValue: String,
    val icon: String?
)
