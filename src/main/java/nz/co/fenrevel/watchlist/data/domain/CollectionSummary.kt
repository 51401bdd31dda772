package nz.co.fenrevel.watchlist.data.domain

/**
 * A collection as the collection list shows it, with the few listings it previews.
 */
data class CollectionSummary(
    val id: String,
    val name: String,
    val type: CollectionType = CollectionType.COLLECTION,
    val summaryListings: List<CollectionListing> = emptyList(),
    val canEdit: Boolean = true,
    val collectionSharing: CollectionSharing? = null
)
