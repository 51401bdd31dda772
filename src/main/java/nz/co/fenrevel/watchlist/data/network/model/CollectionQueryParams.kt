package nz.co.fenrevel.watchlist.data.network.model

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * What a collection's listings are requested with: the vertical they are narrowed to, the sort
 * order and the refine filter; null means none chosen.
 */
data class CollectionQueryParams(
    val vertical: Vertical = Vertical.ALL,
    val sortOption: SortOption? = null,
    val filterOption: String? = null
) {
    /**
     * Whether the listings are narrowed to open homes, the one filter that shows them by their
     * open home times.
     */
    fun isOpenHomes(): Boolean = filterOption.equals(OPEN_HOMES_FILTER, ignoreCase = true)

    /**
     * Whether the listings are sorted by a grouping sort, whose views show them under group
     * headings.
     */
    fun isSortedByGroup(): Boolean =
        sortOption != null && GROUP_SORT_ORDERS.any { it.equals(sortOption.value, ignoreCase = true) }

    private companion object {
        const val OPEN_HOMES_FILTER = "openhomes"
        val GROUP_SORT_ORDERS = listOf("Favourite", "Rating")
    }
}
