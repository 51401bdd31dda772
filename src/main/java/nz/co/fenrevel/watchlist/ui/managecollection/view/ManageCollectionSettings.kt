package nz.co.fenrevel.watchlist.ui.managecollection.view

import java.io.Serializable

/**
 * How the manage collection sheet behaves: whether it also watchlists the listings it manages, and
 * whether it closes itself once a listing is added to or removed from a collection. Kept in the
 * sheet's arguments, so it is [Serializable].
 */
interface ManageCollectionSettings : Serializable {
    val isWatchlistingEnabled: Boolean
    val isAutoCloseableBottomSheet: Boolean
}

/**
 * SINGLE manages one listing's watchlist state and collections and stays open; BULK adds listings
 * that are already watchlisted to a collection and closes when done.
 */
enum class ManageCollectionType(
    override val isWatchlistingEnabled: Boolean,
    override val isAutoCloseableBottomSheet: Boolean,
) : ManageCollectionSettings {
    SINGLE(isWatchlistingEnabled = true, isAutoCloseableBottomSheet = false),
    BULK(isWatchlistingEnabled = false, isAutoCloseableBottomSheet = true),
}
