package nz.co.fenrevel.watchlist.ui.managecollection.view.data

import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionType

/**
 * One row of the manage-collections sheet: a collection and whether the managed listings are in it.
 */
data class ManageCollectionUIData(
    val title: String,
    val collectionId: String,
    val imageUrl: String?,
    val listingIds: List<String>,
    val isAllListingsAdded: Boolean,
    val type: CollectionType,
    val collectionSharing: CollectionSharing? = null
) {
    companion object {
        /**
         * The watchlist row: holds the one listing managed, marked added when it is watched.
         */
        fun mapToWatchlistUIData(listingId: String, isWatched: Boolean): ManageCollectionUIData =
            ManageCollectionUIData(
                title = "",
                collectionId = "WATCHLIST",
                imageUrl = null,
                listingIds = listOf(listingId),
                isAllListingsAdded = isWatched,
                type = CollectionType.WATCHLIST
            )
    }
}
