package nz.co.fenrevel.watchlist.data.domain

/**
 * A refinement chip of a collection: its label and the value sent back as the filter.
 */
data class RefineOption(
    val name: String,
    val value: String
)
