/*
 * Navigation requests the listing screen can raise: a login prompt, or a watchlist-collection
 * bottom sheet or snackbar, each carrying the manager and watchlist state it needs.
 */
package nz.co.fenrevel.koru.listingdetails.view.state

import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

sealed class NavigationAction {
    data object LoginEvent : NavigationAction()
    class WatchlistCollectionBottomSheetEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : NavigationAction()

    class WatchlistCollectionSnackBarEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : NavigationAction()
}
