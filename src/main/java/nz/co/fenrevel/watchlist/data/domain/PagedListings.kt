package nz.co.fenrevel.watchlist.data.domain

/**
 * One page of a collection's listings and the total the collection holds.
 */
data class PagedListings(
    val list: List<CollectionListing>,
    val totalCount: Int
)
