package nz.co.fenrevel.savedsearch.ui.data

/**
 * Pairs a saved search's favoriteId with its new-listings count, so counts update apart from the
 * searches list.
 */
data class NewListingsCountUIData(
    val favoriteId: String,
    val count: Int
)
