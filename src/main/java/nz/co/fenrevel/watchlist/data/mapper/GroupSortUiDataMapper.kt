package nz.co.fenrevel.watchlist.data.mapper

import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.co.fenrevel.watchlist.data.network.model.SortOption

/**
 * Lays a collection's listings, sorted by a grouping sort, out under their group headings.
 */
object GroupSortUiDataMapper {

    /**
     * Listings come in the sort's order; each run of listings with the same header becomes one
     * group under that header, with the group's listings in one sub-group without its own heading.
     * [sortOption] is the sort the listings were requested with; the grouping follows the order it gave.
     */
    fun mapToGroupedItems(listings: List<CollectionListing>, sortOption: SortOption?): GroupSortUiData {
        val groups = mutableListOf<GroupSortUiData.Group>()
        var currentHeader: String? = null
        var currentListings = mutableListOf<CollectionListing>()
        listings.forEachIndexed { index, listing ->
            if (index > 0 && listing.header != currentHeader) {
                groups += GroupSortUiData.Group(currentHeader, listOf(GroupSortUiData.SubGroup(null, currentListings)))
                currentListings = mutableListOf()
            }
            currentHeader = listing.header
            currentListings += listing
        }
        if (currentListings.isNotEmpty()) {
            groups += GroupSortUiData.Group(currentHeader, listOf(GroupSortUiData.SubGroup(null, currentListings)))
        }
        return GroupSortUiData(groups)
    }
}
