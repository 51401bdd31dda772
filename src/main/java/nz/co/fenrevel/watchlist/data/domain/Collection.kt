package nz.co.fenrevel.watchlist.data.domain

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
)
