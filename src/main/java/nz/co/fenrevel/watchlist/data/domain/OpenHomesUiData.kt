package nz.co.fenrevel.watchlist.data.domain

/**
 * A collection's open homes grouped by day, with the number of listings they cover.
 */
data class OpenHomesUiData(
    val totalCount: Int,
    val listings: List<DayGroup>
) {
    /**
     * The listings open on one day, under that day's heading.
     */
    data class DayGroup(
        val formattedDate: String,
        val listings: List<CollectionListing>
    )
}
