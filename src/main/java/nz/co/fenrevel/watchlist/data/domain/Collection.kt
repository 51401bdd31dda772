package nz.co.fenrevel.watchlist.data.domain

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * A collection with one page of its listings and the refinements it offers.
 */
data class Collection(
    val id: String,
    val name: String,
    val collectionType: CollectionType,
    val pagedListings: PagedListings,
    val verticals: List<RefineVertical>? = null,
    val filterOptions: List<RefineOption>? = null,
    val collectionSharing: CollectionSharing? = null
) {
    /**
     * The number of the collection's listings in [vertical], from its refine verticals; for
     * [Vertical.ALL] without an entry of its own, the sum of all verticals (or the page's total when
     * the collection gives no verticals).
     */
    fun getTotalCountForVertical(vertical: Vertical): Int =
        verticals?.firstOrNull { it.vertical == vertical }?.resultCount
            ?: if (vertical == Vertical.ALL) {
                verticals?.sumOf { it.resultCount } ?: pagedListings.totalCount
            } else {
                0
            }

    /**
     * Friends can be invited to any collection but All saved listings, by its owner (a collection
     * not yet shared is the member's own).
     */
    fun canInviteFriends(): Boolean =
        collectionType != CollectionType.ALL_SAVED_LISTINGS &&
            (collectionSharing == null || collectionSharing.userRole == UserRole.OWNER)
}
